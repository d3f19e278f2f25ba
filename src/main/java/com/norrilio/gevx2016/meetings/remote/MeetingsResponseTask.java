/*
 * Runs on the main executor to deliver a MeetingsResponse to the ListCallback registered under its
 * task id. SUCCESS with meetings calls onSuccess, SUCCESS with an empty list calls onEmpty, and
 * any other status calls onFailure with the response's error; the map entry is then removed.
 */
package com.norrilio.gevx2016.meetings.remote;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.MeetingsResponse;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

import java.util.List;

class MeetingsResponseTask implements Runnable {

    final MeetingRemote        remote;

    final MeetingsResponse response;

    MeetingsResponseTask(MeetingRemote remote, MeetingsResponse response) {
        this.remote    = remote;
        this.response  = response;
    }

    @Override
    public void run() {
        // A response whose task id is unknown or already removed is ignored, so a second response
        // for the same id does nothing.
        if (!remote.meetingCallbacks.containsKey(response.getTaskId())) {
            return;
        }

        MeetingService.ListCallback<List<Meeting>> callback = remote.meetingCallbacks.get(response.getTaskId());

        // On success
        if (response.getStatus() == JobStatus.SUCCESS) {
            if (response.getMeetings().isEmpty()) {
                callback.onEmpty();
            }
            else {
                callback.onSuccess(response.getMeetings());
            }
        }
        else {
            callback.onFailure(response.getError());
        }

        // Remove callback
        remote.meetingCallbacks.remove(response.getTaskId());
    }
}
