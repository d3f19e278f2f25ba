/*
 * Finishes a load with the remote result. The list is filtered for the logged-in user, replaces
 * both in-memory maps with the cache marked clean, and overwrites the local store. It then reaches
 * the caller as onSuccess, or as onEmpty when filtering leaves nothing. Results arriving after
 * logout are dropped.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;

import java.util.ArrayList;
import java.util.List;

class RemoteListCallback implements MeetingService.ListCallback<List<Meeting>> {
    final CachingMeetingService service;
    final MeetingService.ListCallback callback;

    RemoteListCallback(CachingMeetingService service, MeetingService.ListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Meeting> meetings) {
        if (!service.session.isLoggedIn()) {
            return;
        }
        List<Meeting> filteredMeeting = InvitationFilter.filterMeetings(
                service.session.getUser().getId(), MeetingStatus.NONE, new ArrayList<>(meetings), service.person);
        service.replaceCache(filteredMeeting, false);
        service.syncToLocal(filteredMeeting);

        if (!filteredMeeting.isEmpty()) {
            callback.onSuccess(filteredMeeting);
        } else {
            callback.onEmpty();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The original exception is replaced by a new NetworkException built from 503, so the
        // caller never sees the underlying cause.
        callback.onFailure(new NetworkException(503));
    }

    @Override
    public void onEmpty() {
        callback.onEmpty();
    }
}
