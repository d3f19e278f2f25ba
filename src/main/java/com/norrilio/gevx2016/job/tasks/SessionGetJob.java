/*
 * Fetches one session by id through EventApi, marks it verified and hands it to exactly one
 * consumer. When listener is set, the session is saved to SessionCache and passed to the listener
 * with no bus post. Otherwise it is posted on the Otto bus as a SessionResponseWrapper with
 * SUCCESS. A non-2xx reply throws NetworkException for shouldReRunOnThrowable to back off or
 * cancel, and cancelling posts FAIL whether or not a listener is set.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.interfaces.SessionReceivedListener;
import com.norrilio.gevx2016.wrapper.SessionResponseWrapper;

import java.io.IOException;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class SessionGetJob extends BaseJob {

    transient Bus bus;
    transient EventApi api;
    /**
     * Not assigned by SessionGetJobMembersInjector, which fills only bus and api.
     */
    transient SessionReceivedListener listener;

    private String sessionId;

    public SessionGetJob(String sessionId) {
        super(new Params(1).addTags("SessionGetJob").requireNetwork());
        this.sessionId = sessionId;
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

    /**
     * Posts a SessionResponseWrapper with null data and FAIL status.
     */
    @Override
    protected void onCancel() {
        bus.post(new SessionResponseWrapper(null, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        Response<Session> sessionResponse = api.getSession(sessionId).execute();
        if (sessionResponse.isSuccessful()) {
            Session session = sessionResponse.body();
            // Runs before either delivery path, so both the cache and bus subscribers get a
            // verified session.
            session.setVerified(true);
            if (listener != null) {

                // Saved before the listener call, so SessionCache already holds the session when
                // the listener runs.
                SessionCache.saveSession(session);

                listener.onSessionReceived(session);

            } else {
                bus.post(new SessionResponseWrapper(session, JobStatus.SUCCESS));

            }
        } else {
            throw new NetworkException(sessionResponse.code());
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
