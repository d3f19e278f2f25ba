package com.norrilio.gevx2016.job.sync;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import d.f.a.a.i_2;
import d.f.a.a.k_2;
import d.g.a.d_2;

import java.io.IOException;
import java.util.List;

/**
 * Background job that loads an event's sessions from the server. The transient fields are filled
 * by the injector after register, not by the constructor.
 */
public class FeaturedItemSyncJob extends BaseJob {

    transient EventApi api;
    transient d_2 eventBus;
    transient SessionRepository sessionRepository;
    transient SessionSetService userSessionStore;
    transient ThemeManager sessionTrackResolver;
    private String eventId;

    /**
     * Only eventId is stored on the job itself; everything else is injected.
     */
    public FeaturedItemSyncJob(String eventId)
    {
        super(createParams());
        this.eventId = eventId;
    }

    private static i_2 createParams() {
        i_2 params = new i_2(1);
        params.a("FeaturedItemGetJob");
        params.h();
        params.g();
        return params;
    }

    @Override public void h() {

    }

    @Override
    public k_2 a(Throwable throwable, int runCount, int maxRunCount)
    {
        // Only throwables accepted by shouldRetry are retried, using the run count and a 1000 ms
        // value. Any other failure takes the k_2.b outcome.
        if(this.shouldRetry(throwable)) {
            return k_2.a(runCount, 1000L);
        }
        return k_2.b;
    }

    @Override
    public void j() throws IOException {
        // Session sets are loaded before the remote sessions are walked.
        userSessionStore.getSessionSets(true);
        List<Session> remoteSessions = sessionRepository.fetchRemoteSessions(eventId);
        // A null result from the repository is skipped, so nothing happens for it.
        if(remoteSessions != null) {
            for (Session session : remoteSessions) {
                // Each session gets the theme's primary colour as its fallback.
                userSessionStore.getSessionColorOrDefault(session.id, sessionTrackResolver.getColor(ThemeManager.ColorRole.Primary));
            }
        }
    }

    @Override
    protected void i()
    {

    }

    @Override protected int d() {
        return 1;
    }

    @Override public void register(AppComponent component) {
        super.register(component);
        component.injectFeaturedItemSyncJob(this);
    }
}
