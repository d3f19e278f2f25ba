/*
 * Runs meeting scheduling inside one FrameLayout whose id is generated, starting with
 * MeetingSlotsPagerFragment. onSlotSelected records the chosen slot and swaps in
 * SendMeetingInviteFragment, and sendInvite creates the meeting for that slot. The fragments get
 * the person, the slots and the chosen slot through this activity's public methods. The selected
 * slot and the container id are saved, so a recreated activity continues from the same step.
 */
package com.norrilio.gevx2016.meetings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.meetings.fragments.MeetingSlotsPagerFragment;
import com.norrilio.gevx2016.meetings.fragments.SendMeetingInviteFragment;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

/**
 * Schedules a meeting with the person named by the "people-id" extra: the person's free time
 * slots by day, then the invite with an optional message for the slot picked.
 */
public class MeetingsActivity extends AppCompatActivity {

    /**
     * Used by getPerson, loadSlots and sendInvite, so both must be set before those run.
     */
    MeetingService meetingService;
    PeopleRepository2 peopleRepository;

    private String personId;
    private MeetingSlot selectedSlot;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActigageApplication) getApplication()).getComponent().injectMeetings(this);

        personId = getIntent().getStringExtra("people-id");
        // Brings back the slot picked before recreation, which works because MeetingSlot is
        // Serializable; on a fresh start it is null.
        selectedSlot = savedInstanceState != null ? (MeetingSlot) savedInstanceState.getSerializable("selected-slot") : null;

        FrameLayout container = new FrameLayout(this);
        // The saved id is reused because the fragments restored after recreation look for the
        // container id they were added to.
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt("container-id") : View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        setTitle("Schedule a meeting");

        // The first fragment is added only on a fresh start; after recreation the fragment manager
        // restores its own stack.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(containerId, MeetingSlotsPagerFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container-id", containerId);
        outState.putSerializable("selected-slot", selectedSlot);
    }

    public Person getPerson() {
        return peopleRepository.getPerson(personId);
    }

    public MeetingSlot getSelectedSlot() {
        return selectedSlot;
    }

    public void loadSlots(MeetingService.SlotCallback<List<MeetingSlot>> callback) {
        meetingService.getMeetingSlots(personId, callback);
    }

    /**
     * Goes on to the invite for the slot.
     */
    public void onSlotSelected(MeetingSlot slot) {
        selectedSlot = slot;
        // Added to the back stack, so Back returns to the slot list with selectedSlot still set.
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, SendMeetingInviteFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Sends the invite for the selected slot; the screen closes once it is sent.
     */
    public void sendInvite(String message, final MeetingService.ResultCallback<Meeting> callback) {
        // selectedSlot must be non-null here. The caller's callback runs before the toast. Success
        // closes the activity, while failure keeps the invite screen open so the user can retry.
        meetingService.createMeeting(ConfigProvider.getInstance().getEventId(), personId,
                selectedSlot.getId(), message, new MeetingService.ResultCallback<Meeting>() {
                    @Override
                    public void onSuccess(Meeting meeting) {
                        callback.onSuccess(meeting);
                        Toast.makeText(MeetingsActivity.this, "Meeting invite sent", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        callback.onFailure(e);
                        Toast.makeText(MeetingsActivity.this,
                                "The invite could not be sent. Please check your Internet connection and try again",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Closes with the current screen sliding down while the screen beneath stays in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }
}
