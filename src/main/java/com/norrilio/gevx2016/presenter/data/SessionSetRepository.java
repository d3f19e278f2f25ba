/*
 * Remote source for session sets and sessions. fetchSessionSets starts a job on the JobScheduler
 * and stores the callback. The result arrives later as a SessionSetListResult on the Otto bus,
 * where a success is written to storage on the disk executor and then handed to the stored
 * callback on the main executor. Sessions are requested from SessionRepository and from the
 * EventApi call together. Fields are filled by member injection in the constructor.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.wrapper.SessionSetListResult;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.List;

public class SessionSetRepository implements SessionSetDataSource {


    JobScheduler sessionSetsApi;
    EventApi sessionApi;
    SessionRepository sessionRepository;
    Bus eventBus;
    ExecutorProvider executors;


    /**
     * Only the latest fetch callback is kept. A second fetch made before the event arrives
     * replaces the first, so the first caller never hears back.
     */
    SessionSetDataSource.Callback<List<SessionSet>> pendingCallback;

    public SessionSetRepository(AppComponent component) {
        // Injection must come first, because eventBus is null until it runs.
        component.injectSessionSetRepository(this);
        eventBus.register(this);
    }

    @Subscribe
    public void onSessionSetReceived(SessionSetListResult event) {
        // Any status other than SUCCESS reaches the stored callback as an IOException.
        if (event.getStatus() == JobStatus.SUCCESS) {
            CacheSetsRunnable task = new CacheSetsRunnable(SessionSetRepository.this, event);
            executors.diskIoExecutor().execute(task);
        }
        else {
            pendingCallback.onFailure(new IOException("No internet"));
        }
    }

    @Override
    public void fetchSessionSets(String eventId, SessionSetDataSource.Callback<List<SessionSet>> callback) {
        sessionSetsApi.uploadFile(eventId, "100");
        pendingCallback = callback;
    }

    @Override
    public void fetchSessions(String eventId, List<SessionSet> sessionSets, SessionSetDataSource.Callback<List<Session>> callback) {
        // Two requests go out, one through SessionRepository and one through Retrofit. Each
        // reports to the same callback, so it can be invoked twice.
        sessionRepository.loadSessions(true, new SessionsRequestCallback(this, callback));
        retrofit2.Call<List<Session>> sessionsCall = sessionApi.getSessions(eventId);
        sessionsCall.enqueue(new SessionsRetrofitCallback(this, callback));
    }
}
