package com.norrilio.gevx2016.meetings.cache;

import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;

import java.util.List;

/**
 * Replaces a stored meeting with the same id, or removes it when the new status is CANCELLED.
 */
class UpdateMeetingTask implements Runnable {

    final MeetingCache cache;
    final Meeting meeting;

    UpdateMeetingTask(MeetingCache cache, Meeting meeting) {
        this.cache   =  cache;
        this.meeting =  meeting;
    }

    @Override
    public void run() {
        // Load meetings from store
        List<Meeting> meetings = cache.store.getMeetings();
        boolean         isFound  = false;

        // Check whether the meetings includes the one to be updated
        for(int i = 0; i < meetings.size(); i++) {
            Meeting storedMeeting = meetings.get(i);

            // Meetings are matched by id only, and only the first match is handled because of the
            // break.
            if (storedMeeting.getId().equals(meeting.getId())) {
                if (meeting.getStatus() == MeetingStatus.CANCELLED) {
                    // The cancelled path also sets isFound, so execution does not reach the
                    // append below.
                    meetings.remove(i);
                    cache.store.setMeetings(meetings);
                    isFound = true;
                }
                else {
                    meetings.set(i, meeting);
                    cache.store.setMeetings(meetings);
                    isFound = true;
                }

                break;
            }
        }

        // Add the meeting if it was not found and is not cancelled
        if (!isFound && meeting.getStatus() != MeetingStatus.CANCELLED) {
            // The appended list is saved back to the store.
            meetings.add(meeting);
            cache.store.setMeetings(meetings);
        }
    }
}
