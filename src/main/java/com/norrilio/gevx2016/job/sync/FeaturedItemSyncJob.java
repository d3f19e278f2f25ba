/*
 * Persistent background job that needs the network and refreshes an event's sessions. onRun first
 * calls getSessionSets(true) on SessionSetService. It then fetches the remote sessions for eventId
 * from SessionRepository. For each session, it asks SessionSetService for that session's color,
 * passing the theme's primary color as the default. onRun declares IOException, so such a failure
 * is handed by the queue to shouldReRunOnThrowable.
 */
package com.norrilio.gevx2016.job.sync;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.List;

public class FeaturedItemSyncJob extends BaseJob {

    transient EventApi api;
    transient Bus eventBus;
    transient SessionRepository sessionRepository;
    transient SessionSetService userSessionStore;
    transient ThemeManager sessionTrackResolver;
    private String eventId;

    public FeaturedItemSyncJob(String eventId)
    {
        super(createParams());
        this.eventId = eventId;
    }

    private static Params createParams() {
        Params params = new Params(1);
        // Identical tag string to ConfigSyncJob's, which matters for any tag-based query against
        // the queue.
        params.addTags("FeaturedItemGetJob");
        // Persisting keeps the job across restarts; only eventId is stored, and the transient
        // collaborators come from injection.
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override public void onAdded() {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount)
    {
        // Only throwables accepted by shouldRetry are retried, using the run count and a 1000 ms
        // value. Any other failure takes the RetryConstraint.CANCEL outcome.
        if(this.shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    public void onRun() throws IOException {
        // Result discarded; called first, before the remote fetch.
        userSessionStore.getSessionSets(true);
        List<Session> remoteSessions = sessionRepository.fetchRemoteSessions(eventId);
        // A null result skips the loop, and an empty list simply does nothing.
        if(remoteSessions != null) {
            for (Session session : remoteSessions) {
                // The primary theme color is resolved again for every session, and the color
                // returned for the session is discarded.
                userSessionStore.getSessionColorOrDefault(session.id, sessionTrackResolver.colorFor(ThemeManager.ColorRole.Primary));
            }
        }
    }

    @Override
    protected void onCancel()
    {

    }

    /**
     * Caps the queue's retry limit for this job at 1.
     */
    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void register(AppComponent component) {
        super.register(component);
        component.injectFeaturedItemSyncJob(this);
    }
}
