/*
 * Fetches the session sets for userId through EventApi and posts them on the Otto bus as a
 * SessionSetListResult carrying requestTag, which serves only as a label on the result. A non-2xx
 * reply throws NetworkException. shouldReRunOnThrowable then backs off from a 1000 ms base or
 * cancels, and onCancel posts a null list with FAIL under the same tag. bus and api are transient
 * and are set in register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.wrapper.SessionSetListResult;

import java.io.IOException;
import java.util.List;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class SessionSetGetJob extends BaseJob {

    transient Bus bus;
    transient EventApi api;

    private String userId;
    private String requestTag;

    public SessionSetGetJob(String userId, String requestTag) {
        super(createParams());

        this.userId = userId;
        this.requestTag = requestTag;
    }

    private static Params createParams() {
        // Priority 1 and not persisted; the queue holds the job until a network connection is
        // available.
        Params params = new Params(1);

        params.addTags("SessionSetGetJob");
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected void onCancel() {
        // Carries the same requestTag as a success would, so a subscriber can match a failure to
        // the request that made it.
        bus.post(new SessionSetListResult(null, requestTag, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        Response<List<SessionSet>> response = api.getSessionSets(userId).execute();
        if (response.isSuccessful()) {
            List<SessionSet> sessionSets = response.body();
            bus.post(new SessionSetListResult(sessionSets, requestTag, JobStatus.SUCCESS));

        } else {
            // The HTTP code goes into the exception for shouldReRunOnThrowable.
            throw new NetworkException(response.code());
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
