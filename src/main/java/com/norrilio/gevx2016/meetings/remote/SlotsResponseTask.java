/*
 * Main-executor step that hands a MeetingSlotsResponse to the SlotCallback saved under its task id
 * and then drops that entry. A SUCCESS status passes the slots to onSuccess, while any other
 * status calls onEmpty rather than reporting an error.
 */
package com.norrilio.gevx2016.meetings.remote;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.MeetingSlotsResponse;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.service.MeetingService;

import java.util.List;

class SlotsResponseTask implements Runnable {

    final MeetingRemote       remote;

    final MeetingSlotsResponse response;

    SlotsResponseTask(MeetingRemote remote, MeetingSlotsResponse response) {
        this.remote    = remote;
        this.response  = response;
    }

    @Override
    public void run() {
        // Unknown task ids are skipped and leave the map untouched.
        if (!remote.slotCallbacks.containsKey(response.getTaskId())) {
            return;
        }

        MeetingService.SlotCallback<List<MeetingSlot>> callback = remote.slotCallbacks.get(response.getTaskId());

        // On success
        if (response.getStatus() == JobStatus.SUCCESS) {
            callback.onSuccess(response.getSlots());
        }
        else {
            callback.onEmpty();
        }

        // Remove callback
        remote.slotCallbacks.remove(response.getTaskId());
    }
}
