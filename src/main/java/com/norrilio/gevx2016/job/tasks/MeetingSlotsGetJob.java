/*
 * Requests the meeting slots for an event through AuthenticatedCaller and reports them as
 * MeetingSlotsResult objects tagged with resultId. onRun only enqueues the call with a
 * MeetingSlotsCallback that holds this job, so the run returns before any result exists. The job
 * is persisted, and its transient collaborators come back through register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.MeetingSlotsResult;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class MeetingSlotsGetJob extends BaseJob {
    transient EventApi eventApi;
    transient AuthenticatedCaller authenticatedCaller;
    transient Bus eventBus;


    /**
     * Caller's tag stamped onto every result by buildResult.
     */
    private String resultId;
	private String eventId;

    public MeetingSlotsGetJob(String resultId, String eventId) {
        super(createParams());
        this.resultId = resultId;
		this.eventId = eventId;
    }

    private static Params createParams() {
        Params params = new Params(1);
        params.addTags("MeetingSlotsGetJob");
        // Persisted, so the queued job survives a restart and has its transient fields injected
        // again.
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    protected void onCancel() {
        // Cancellation posts an empty list rather than null, so subscribers can iterate the slots
        // without a null check.
        eventBus.post(buildResult(JobStatus.FAIL, new ArrayList<MeetingSlot>()));
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void onRun() {
		authenticatedCaller.enqueue(eventApi.getMeetingSlots(eventId), new MeetingSlotsCallback(this));
    }

    /**
     * Package-private builder; each result carries resultId so subscribers can match it to their
     * request.
     */
    MeetingSlotsResult buildResult(JobStatus status, List<MeetingSlot> slots) {
        MeetingSlotsResult result = new MeetingSlotsResult();
        result.setStatus(status);
        result.setSlots(slots);
        result.setId(resultId);
        return result;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectMeetingSlotsGetJob(this);
    }
}
