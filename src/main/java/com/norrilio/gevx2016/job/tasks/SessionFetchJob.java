/*
 * Fetches the sessions of one user for one event synchronously on the job's worker thread, then
 * posts them on the bus and saves them through DataManager. A non-successful HTTP response is
 * turned into a NetworkException, which the queue hands to shouldReRunOnThrowable. When no re-run
 * follows, onCancel posts a FAIL SessionListWrapper that still carries the event id.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.wrapper.SessionListWrapper;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Session;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class SessionFetchJob extends BaseJob {
    private String userId;
    private String eventId;
    @Inject
    transient EventApi api;
    @Inject transient Bus eventBus;


    public SessionFetchJob(String userId, String eventId) {
        super(new Params(1).addTags("SessionFetchJob").requireNetwork());
        this.userId = userId;
        this.eventId = eventId;
    }

    @Override
    public void onAdded() {
    }


    @Override
    protected void onCancel() {
        // task failed
        eventBus.post(new SessionListWrapper(null, this.eventId, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        // execute blocks the worker thread and throws IOException on a transport failure, which
        // leaves onRun before anything is posted or saved.
        Response<List<Session>> response = api.getSpeakerSessions(userId, eventId).execute();

        if (!response.isSuccessful()) {
            throw new NetworkException(response.code());
        }
        List<Session> sessions = response.body();
        // The list is posted before it is saved, so listeners receive it even if the save fails
        // afterward; a null body is passed unchanged to both.
        eventBus.post(new SessionListWrapper(sessions, this.eventId, JobStatus.SUCCESS));
        DataManager.getInstance().saveSessions(sessions);
    }


    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        // initial delay of 1 second, growing exponentially between attempts
        RetryConstraint retryConstraint = RetryConstraint.CANCEL;
        if (shouldRetry(throwable)) {
            retryConstraint = RetryConstraint.createExponentialBackoff(i, 1000L);
        }
        return retryConstraint;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.injectSessionFetchJob(this);
    }
}
