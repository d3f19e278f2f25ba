/*
 * Applies a successful remote accept to the cache. The cached meeting with the requested id, if
 * any, is marked connected, takes the reply's message and goes back through updateMeeting, which
 * keeps it as the one meeting for its other party. Listeners are then told, and the caller gets
 * the server's meeting; failures go straight to the caller.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;

class ConnectCallback implements MeetingService.ResultCallback<Meeting> {
    final CachingMeetingService service;
    final String meetingId;
    final MeetingService.ResultCallback callback;

    ConnectCallback(CachingMeetingService service, String meetingId, MeetingService.ResultCallback callback) {
        this.service = service;
        this.meetingId = meetingId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Meeting meeting) {
        Meeting otherMeeting = service.meetingsById.get(meetingId);
        if (!ValidationUtils.isNull(otherMeeting)) {
            otherMeeting.setStatus(MeetingStatus.CONNECTED);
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
