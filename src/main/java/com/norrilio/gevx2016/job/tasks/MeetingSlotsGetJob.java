package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.meetings.MeetingSlotsResult;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import d.f.a.a.i_2;
import d.f.a.a.k_2;
import d.g.a.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests meeting slots through AuthenticatedCaller and posts a MeetingSlotsResult tagged with
 * resultId.
 */
public class MeetingSlotsGetJob extends BaseJob {
    transient EventApi eventApi;
    transient AuthenticatedCaller authenticatedCaller;
    transient d_2 eventBus;


    private String resultId;
	private String eventId;

    public MeetingSlotsGetJob(String resultId, String eventId) {
        super(createParams());
        this.resultId = resultId;
		this.eventId = eventId;
    }

    private static i_2 createParams() {
        i_2 params = new i_2(1);
        params.a("MeetingSlotsGetJob");
        params.h();
        params.g();
        return params;
    }

    @Override
    protected void onCancel() {
        eventBus.a(buildResult(JobStatus.FAIL, new ArrayList<MeetingSlot>()));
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
		// The call is enqueued asynchronously, so onRun returns immediately; results arrive via
		// MeetingSlotsCallback and are not covered by the retry policy.
		authenticatedCaller.enqueue(eventApi.getMeetingSlots(eventId), new MeetingSlotsCallback(this));
    }

    /**
     * The result carries resultId rather than eventId, letting each caller pick out its own reply.
     */
    private MeetingSlotsResult buildResult(JobStatus status, List<MeetingSlot> slots) {
        MeetingSlotsResult result = new MeetingSlotsResult();
        result.setStatus(status);
        result.setSlots(slots);
        result.setId(resultId);
        return result;
    }

    @Override
    public k_2 shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return k_2.a(runCount, 1000L);
        } else {
            return k_2.b;
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.injectMeetingSlotsGetJob(this);
    }
}
