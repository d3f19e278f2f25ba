/*
 * Relays pushed meeting changes into the cache: each change is first written to the maps and local
 * store through updateMeeting, then passed to registered listeners; errors are passed on
 * unchanged.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.meetings.model.Meeting;

class CacheListener implements MeetingService.MeetingListener<Meeting> {
    final CachingMeetingService service;

    CacheListener(CachingMeetingService service) {
        this.service = service;
    }

    @Override
    public void onMeetingChanged(Meeting meeting) {
        service.updateMeeting(meeting);
        service.notifyListeners(meeting);
    }

    @Override
    public void onError(Exception e) {
        service.notifyError(e);
    }
}
