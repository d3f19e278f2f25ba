/*
 * Handles the local store's answer to a load, then starts the remote load for the same caller on
 * onSuccess or onEmpty while the user is logged in. A caller can therefore get onSuccess twice:
 * stored data first, remote data later. A non-empty filtered local list replaces the in-memory
 * maps and is passed on. An empty one skips straight to the remote load.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the locally stored meetings first, then refreshes them from the remote service.
 */
class CacheFillCallback implements MeetingService.ListCallback<List<Meeting>> {
    final CachingMeetingService service;
    final MeetingService.ListCallback callback;
    final String key;

    CacheFillCallback(CachingMeetingService service, MeetingService.ListCallback callback, String key) {
        this.service = service;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onSuccess(List<Meeting> meetings) {
        if (!service.session.isLoggedIn()) {
            return;
        }

        List<Meeting> filteredMeeting = InvitationFilter.filterMeetings(
                service.session.getUser().getId(), MeetingStatus.NONE, new ArrayList<>(meetings), service.person);
        if (ValidationUtils.isEmpty(filteredMeeting)) {
            service.loadRemoteMeetings(key, callback);
            return;
        }

        // Marked dirty because this list only came from the local store, so loadMeetings keeps
        // going back to the stores until a remote fill clears the flag.
        service.replaceCache(filteredMeeting, true);
        callback.onSuccess(filteredMeeting);
        service.loadRemoteMeetings(key, callback);
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onEmpty() {
        service.loadRemoteMeetings(key, callback);
    }
}
