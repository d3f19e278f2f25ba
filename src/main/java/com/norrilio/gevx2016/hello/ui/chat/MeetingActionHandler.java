/*
 * Turns the buttons of the meeting view into fragment actions for the meeting held by the outer
 * MeetingViewRunnable. Decline and cancel open a confirmation dialog whose flag tells
 * ActionClickListener which service call to make. Accept calls the service at once, and schedule
 * opens MeetingsActivity for the current person. Every handler first hides the meeting actions.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.content.Intent;
import android.os.Bundle;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.meetings.MeetingsActivity;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.widget.MeetingActionButton;
import com.norrilio.gevx2016.widget.MeetingContainerView;

class MeetingActionHandler
    implements MeetingContainerView.MeetingActionListener {

  final MeetingViewRunnable outer;

  MeetingActionHandler(MeetingViewRunnable outer) {
    this.outer = outer;
  }

  /** The other party's name; the presenter has no person when they are not in the people list. */
  private String otherPartyName() {
    Person person = this.outer.fragment.presenter.getPerson();
    return person != null ? person.getSearchableTitle() : "this attendee";
  }

  @Override
  public void onDeclineClicked() {
    this.outer.fragment.hideMeetingActions();
    String content = "Are you sure you want to decline the meeting invite from " +
        otherPartyName() +
        "?";
    // Passing true makes the confirmed dialog call declineMeeting rather than cancelMeeting.
    this.outer.fragment.showConfirmDialog(content, this.outer.meeting.getId(), true);
  }

  @Override
  public void onAcceptClicked() {
    this.outer.fragment.hideMeetingActions();
    // Accepting needs no confirmation. The request goes straight to meetingService, and
    // EmptyMeetingCallback does not act on the result.
    this.outer.fragment.meetingService.acceptMeeting(this.outer.meeting.getId(), new EmptyMeetingCallback(this));
  }

  @Override
  public void onScheduleClicked() {
    this.outer.fragment.hideMeetingActions();
    // The flag is set before the activity starts, so it is already true when the fragment later
    // resumes.
    this.outer.fragment.meetingsOpened = true;
    Intent scheduleActivity = new Intent(this.outer.fragment.getActivity(), MeetingsActivity.class);
    Bundle extras = new Bundle();
    // MeetingsActivity receives the fragment's personId under the "people-id" key.
    extras.putString("people-id", this.outer.fragment.personId);
    scheduleActivity.putExtras(extras);
    this.outer.fragment.startActivity(scheduleActivity);
    // This is called right after startActivity so the transition applies to that launch. The new
    // screen slides up while this one stays in place.
    this.outer.fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
  }

  @Override
  public void onActionClicked(MeetingActionButton.MeetingButtonState mMeetingButtonState) {
    this.outer.fragment.hideMeetingActions();
    String content;

    // A pending request that the user sent gets the invite wording. Every other state gets the
    // meeting wording, and both paths confirm a cancel.
    if (mMeetingButtonState == MeetingActionButton.MeetingButtonState.CANCEL_MEETING_REQUEST) {
      content = "Are you sure you want to cancel the meeting invite sent to the " +
          otherPartyName() +
          "?";
    } else {
      content = "Are you sure you want to cancel the meeting with " +
          otherPartyName() +
          "?";
    }

    // Passing false sends the confirmed action to cancelMeeting.
    this.outer.fragment.showConfirmDialog(content, this.outer.meeting.getId(), false);
  }
}
