/*
 * Requests the current user's meetings for a venue through the authenticated caller and reports
 * the outcome on the Otto bus as a MeetingsResult. After register has injected the API, caller and
 * bus, onRun passes the call and a MeetingsResponseCallback bound to this job to
 * requestManager.enqueue, so the result comes through that callback. buildResult gives the
 * callback and onCancel a single way to build a result that carries userToken. A cancel posts a
 * FAIL result holding no meetings.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.MeetingsResult;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

import java.util.List;

public class MeetingsGetJob extends BaseJob {

    transient EventApi api;

    transient AuthenticatedCaller requestManager;

    transient Bus eventBus;

    /**
     * Only copied into each result; the meetings request itself is keyed by venueId alone.
     */
    private String userToken;

    private String venueId;

    public MeetingsGetJob(String userToken, String venueId) {
        super(params("MeetingsGetJob"));
        this.userToken = userToken;
        this.venueId = venueId;
    }

    private static Params params(String id) {
        Params params = new Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    protected void onCancel() {
        // Null meetings plus a bare Exception with no message marks the cancel as a failure.
        MeetingsResult result = buildResult(JobStatus.FAIL, null, new Exception());
        eventBus.post(result);
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // Backoff starts at 1000 ms and doubles per run, for example 2000 ms when runCount is
            // 2; a throwable that BaseJob.shouldRetry rejects cancels the job.
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        // The job's own state reaches the callback through the this reference.
        requestManager.enqueue(api.getMyMeetings(venueId), new MeetingsResponseCallback(this));
    }

    /**
     * Package-private so response callbacks in this package can build results in the same form;
     * items may be null, as onCancel passes.
     */
    MeetingsResult buildResult(JobStatus status, List<Meeting> items, Exception error) {
        MeetingsResult result = new MeetingsResult();
        result.setStatus(status);
        result.setMeetings(items);
        result.setUserToken(userToken);
        result.setError(error);
        return result;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
}
