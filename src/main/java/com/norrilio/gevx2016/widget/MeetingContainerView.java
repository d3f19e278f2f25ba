/*
 * Shows one meeting's state to the current user. It inflates a detail view, a decline/accept pair
 * and an action button, then on each bindMeeting shows or hides them and wires click listeners by
 * the meeting's status and by whether the user is its recipient or sender. Each click listener it
 * installs reads the container's single MeetingActionListener at tap time and drops the tap while
 * that listener is null.
 */
package com.norrilio.gevx2016.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.meetings.model.Meeting;

public class MeetingContainerView extends LinearLayout {

    private MeetingDetailView detailView;
    private MeetingDecisionButton decisionButton;
    private LinearLayout actionButtonContainer;
    private MeetingActionButton actionButton;

    /**
     * Set only through bindMeeting; updateState reads both this and currentUserId.
     */
    private Meeting meeting;
    private String currentUserId;

    /**
     * Package-private so the click listener classes in this package can read it on each tap. This
     * one listener serves accept, decline, cancel and schedule.
     */
    MeetingActionListener listener;


    public MeetingContainerView(Context context) {
        super(context);
        // Children are looked up right after inflating, so bindMeeting can be called any time
        // after construction.
        initViews();
    }

    private void initViews() {

        LinearLayout.inflate(getContext(), R.layout.layout_meeting_container, this);

        detailView = (MeetingDetailView) findViewById(R.id.meetingDetailView);
        decisionButton = (MeetingDecisionButton) findViewById(R.id.llMeetingDecisionButtonView);
        actionButtonContainer = (LinearLayout) findViewById(R.id.llMeetingActionButtonView);
        actionButton = (MeetingActionButton) findViewById(R.id.btnMeetingAction);

    }

    /**
     * A missing meeting or status leaves every child as the previous bind left it.
     */
    private void updateState() {

        if (ValidationUtils.isNull(meeting)) {
            return;
        }

        if (ValidationUtils.isNull(meeting.getStatus())) {
            return;
        }

        this.setBackgroundColor(Color.parseColor("#F1F1F1"));

        switch (meeting.getStatus()) {

            // For pending statuses the recipient decides with accept or decline, and the sender
            // may cancel the request. A user who matches neither keeps the previous button
            // visibility.
            case CREATED:
            case RECEIVED:
            case SENT:
                detailView.setVisibility(VISIBLE);
                detailView.setTimeSlot(meeting.getMeetingSlotId(), true);

                // Ids are compared ignoring case, and the recipient is checked first, so a user
                // who is both sees the decision buttons.
                if (meeting.getRecipientId().equalsIgnoreCase(currentUserId)) {
                    decisionButton.setVisibility(VISIBLE);
                    actionButtonContainer.setVisibility(GONE);

                    decisionButton.setView(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
                    decisionButton.getBtnDecline().setOnClickListener(new DeclineClickListener(this));
                    decisionButton.getBtnAccept().setOnClickListener(new AcceptClickListener(this));
                } else if (meeting.getSenderId().equalsIgnoreCase(currentUserId)) {
                    actionButtonContainer.setVisibility(VISIBLE);
                    decisionButton.setVisibility(GONE);
                    actionButton.setMeetingButton(MeetingActionButton.MeetingButtonState.CANCEL_MEETING_REQUEST);
                    actionButton.setOnClickListener(new CancelRequestClickListener(this));
                }

                break;


            // The action button shows its MEETING_DECLINED state, and no click listener is set in
            // this branch.
            case DECLINED:
                detailView.setVisibility(GONE);
                actionButtonContainer.setVisibility(VISIBLE);
                decisionButton.setVisibility(GONE);
                actionButton.setMeetingButton(MeetingActionButton.MeetingButtonState.MEETING_DECLINED);

                break;


            // Once connected, the detail view shows the full meeting and the button offers to
            // cancel it.
            case CONNECTED:
                detailView.setVisibility(VISIBLE);
                actionButtonContainer.setVisibility(VISIBLE);
                decisionButton.setVisibility(GONE);
                detailView.setMeetingDetails(meeting);

                actionButton.setMeetingButton(MeetingActionButton.MeetingButtonState.CANCEL_MEETING);
                actionButton.setOnClickListener(new CancelMeetingClickListener(this));
                break;

            // Any other status offers to schedule a meeting.
            default:
                detailView.setVisibility(GONE);
                actionButtonContainer.setVisibility(VISIBLE);
                decisionButton.setVisibility(GONE);
                actionButton.setMeetingButton(MeetingActionButton.MeetingButtonState.SCHEDULE_MEETING);
                actionButton.setOnClickListener(new ScheduleMeetingClickListener(this));

                break;
        }
    }

    /**
     * This one listener receives every action the container reports, not only scheduling.
     */
    public void setOnScheduleMeetingClickListener(MeetingActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the meeting and user, then updates the views. Calling it again rebinds the same views
     * to the new values.
     */
    public void bindMeeting(Meeting meeting, String currentUserId) {

        this.meeting = meeting;
        this.currentUserId = currentUserId;

        updateState();
    }

    /**
     * Hides the buttons, for instance while a request about the meeting runs.
     */
    public void hideActions() {
        decisionButton.setVisibility(GONE);
        actionButtonContainer.setVisibility(GONE);
    }

    /**
     * onActionClicked receives CANCEL_MEETING or CANCEL_MEETING_REQUEST from the listeners here;
     * the other three callbacks match the decline, accept and schedule buttons.
     */
    public interface MeetingActionListener {
        void onActionClicked(MeetingActionButton.MeetingButtonState type);

        void onDeclineClicked();

        void onAcceptClicked();

        void onScheduleClicked();

    }
}
