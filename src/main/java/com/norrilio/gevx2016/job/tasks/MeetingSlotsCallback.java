/*
 * Passes the outcome of a meeting-slots request to the owning job's event bus, building each
 * posted event through the job's buildResult.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

class MeetingSlotsCallback implements ResponseCallback<List<MeetingSlot>> {
  final MeetingSlotsGetJob job;
  MeetingSlotsCallback(MeetingSlotsGetJob job) {
    this.job = job;
  }

  @Override
  public void onSuccess(List<MeetingSlot> meetingSlots) {
    job.eventBus.post(job.buildResult(JobStatus.SUCCESS, meetingSlots));
  }

  @Override
  public void onError(retrofit2.Response<List<MeetingSlot>> response, String errorMessage) {
    // On error the response and message are dropped, and the result is built from an empty list
    // instead of the failed body.
    job.eventBus.post(job.buildResult(JobStatus.FAIL, new ArrayList<MeetingSlot>()));
  }

}
