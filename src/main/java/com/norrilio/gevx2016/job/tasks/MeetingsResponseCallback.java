/*
 * Turns the result of the meetings request into a bus event through the owning job's buildResult.
 * Success posts the list with no error; failure posts FAIL with an exception built from the error
 * body text, or with a fixed message when there is no body.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.network.ResponseCallback;

import retrofit2.Response;

import java.io.IOException;
import java.util.List;

class MeetingsResponseCallback implements ResponseCallback<List<Meeting>> {
    final MeetingsGetJob job;

    MeetingsResponseCallback(MeetingsGetJob job) {
        this.job = job;
    }

    @Override
    public void onSuccess(List<Meeting> res) {
        // Posts the list as received, which may be empty, with a null exception.
        job.eventBus.post(job.buildResult(JobStatus.SUCCESS, res, null));
    }

    @Override
    public void onError(Response<List<Meeting>> response, String reason) {
        Exception ex = null;
        try {
            // Reading the error body can throw; in that case the IOException itself becomes the
            // posted error.
            if (response != null && response.errorBody() != null) {
                ex = new Exception(response.errorBody().string());
            } else {
                ex = new Exception("Failed to fetch Meetings");
            }
        } catch (IOException e) {
            ex = e;
            e.printStackTrace();
        }
        // Failure always posts a null list, never an empty one.
        job.eventBus.post(job.buildResult(JobStatus.FAIL, null, ex));
    }
}
