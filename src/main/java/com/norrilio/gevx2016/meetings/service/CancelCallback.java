/*
 * Applies a successful remote cancel to the cache. The cached meeting with the requested id, if
 * any, is marked cancelled, takes the reply's message and goes through updateMeeting, which drops
 * it from both maps. Listeners are then told, and the caller gets the server's meeting; failures
 * go straight to the caller.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;

class CancelCallback implements MeetingService.ResultCallback<Meeting> {
    final CachingMeetingService service;
    final String meetingId;
    final MeetingService.ResultCallback callback;

    CancelCallback(CachingMeetingService service, String meetingId, MeetingService.ResultCallback callback) {
        this.service = service;
        this.meetingId = meetingId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Meeting meeting) {
        // Looked up by the requested id, not the reply's id, and changed in place.
        Meeting otherMeeting = service.meetingsById.get(meetingId);
        if (!ValidationUtils.isNull(otherMeeting)) {
            otherMeeting.setStatus(MeetingStatus.CANCELLED);
            otherMeeting.setMessage(meeting.getMessage());
            service.updateMeeting(otherMeeting);
        }
        service.notifyListeners(otherMeeting);
        callback.onSuccess(meeting);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onFailure(e);
    }
}
