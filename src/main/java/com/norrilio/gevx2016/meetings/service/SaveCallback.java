/*
 * Handles a created meeting. A result with a non-empty id is written to the cache and local store
 * through updateMeeting; the caller is answered before listeners are notified, and results without
 * an id still reach both.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.meetings.model.Meeting;

class SaveCallback implements MeetingService.ResultCallback<Meeting> {
    final CachingMeetingService service;
    final MeetingService.ResultCallback callback;

    SaveCallback(CachingMeetingService service, MeetingService.ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Meeting result) {
        if (!(result == null || result.getId() == null || result.getId().isEmpty())) {
            service.updateMeeting(result);
        }
        callback.onSuccess(result);
        service.notifyListeners(result);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onFailure(e);
    }
}
