/*
 * Loads an event's configuration on the job queue and posts an EventConfigResponse on the bus,
 * with the outcome carried in the response's own status field. A successful call posts the parsed
 * body marked SUCCESS. Any other HTTP status throws NetworkException for the retry check. A cancel
 * posts a fresh EventConfigResponse marked FAIL, with nothing else set.
 */
package com.norrilio.gevx2016.job.tasks;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.squareup.otto.Bus;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class EventConfigGetJob extends BaseJob {
    @Inject
    transient EventApi apiService;

    @Inject transient Bus bus;

    private String eventId;

    /**
     * Passes null Params and leaves eventId null. Only the public constructor sets tags and the
     * network requirement.
     */
    protected EventConfigGetJob() {
        super(null);
    }

    public EventConfigGetJob(String eventId) {
        // The "ConfigJob" tag is shared with RateSettingsGetJob, so any queue action by that tag
        // reaches both jobs.
        super(new Params(1).addTags("ConfigJob").requireNetwork());
        this.eventId = eventId;
    }

    @Override protected void onCancel() {
        EventConfigResponse data = new EventConfigResponse();
        data.setResponseStatus(JobStatus.FAIL);
        bus.post(data);
    }

    @Override public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay base is 500 ms, half the 1000 ms that most jobs in this package use, and
            // it grows with runCount.
            RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 500);
            return retryConstraint;
        }
        return RetryConstraint.CANCEL;
    }

    @Override public void onRun() throws IOException {
        Response<EventConfigResponse> apiResponse =  apiService.getEvent(eventId).execute();
        if (apiResponse.isSuccessful()) {
            EventConfigResponse data = apiResponse.body();
            // The status is set on the parsed body itself, so subscribers receive the server's
            // object with SUCCESS added.
            data.setResponseStatus(JobStatus.SUCCESS);
            bus.post(data);
        } else {
            // Thrown instead of posted, so FAIL reaches subscribers only through onCancel.
            throw new NetworkException(apiResponse.code());
        }
    }

    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void onAdded() {

    }

    @Override public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectEventConfigGetJob(this);
    }
}
