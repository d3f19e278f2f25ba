/*
 * Fetches the session list for userId through EventApi and posts it on the Otto bus as a
 * SessionListResult carrying requestTag. A non-2xx reply throws NetworkException, so transport
 * failures and HTTP failures both go to shouldReRunOnThrowable. When that cancels the job,
 * onCancel posts a null list with FAIL under the same tag. Nothing is cached. bus and api are
 * transient and are filled by register before onRun uses them.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.wrapper.SessionListResult;

import java.io.IOException;
import java.util.List;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class SessionListGetJob extends BaseJob {

    transient Bus bus;
    transient EventApi api;

    private String userId;
    /**
     * Not passed to getSessions; it only labels the posted results.
     */
    private String requestTag;

    public SessionListGetJob(String userId, String requestTag) {
        super(new Params(1).addTags("SessionListGetJob").requireNetwork());
        this.userId = userId;
        this.requestTag = requestTag;
    }

    @Override
    public void onAdded() {

    }

    /**
     * Retries through the base throwable check with runCount and 1000; otherwise returns RetryConstraint.CANCEL.
     */
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    /**
     * The failure result carries requestTag, so it can be matched to the specific request.
     */
    @Override
    protected void onCancel() {
        bus.post(new SessionListResult(null, requestTag, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        // execute() blocks the job thread, and an IOException from it skips the post below.
        Response<List<Session>> sessionsResponse = api.getSessions(userId).execute();
        if (sessionsResponse.isSuccessful()) {
            List<Session> sessions = sessionsResponse.body();
            bus.post(new SessionListResult(sessions, requestTag, JobStatus.SUCCESS));
        } else {
            // The HTTP code is carried in the exception to the retry decision.
            throw new NetworkException(sessionsResponse.code());
        }

    }


    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);

        appComponent.inject(this);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
