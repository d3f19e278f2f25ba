/*
 * Dagger members injector for FeaturedItemSyncJob. It holds one provider per transient field of
 * the job, and each injectMembers call assigns all five fields from fresh provider get() calls.
 * create is a static factory that returns it as a MembersInjector. The job's fields are
 * package-private, and this injector sits in the same package, which lets it assign them directly.
 */
package com.norrilio.gevx2016.job.sync;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedItemSyncJobInjector implements MembersInjector<FeaturedItemSyncJob> {
    private final Provider<EventApi> apiProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<SessionSetService> userSessionStoreProvider;
    private final Provider<ThemeManager> sessionTrackResolverProvider;

    /**
     * Stores providers rather than instances, so the binding's scope decides whether repeated
     * injections share objects.
     */
    public FeaturedItemSyncJobInjector(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionSetService> userSessionStoreProvider, Provider<ThemeManager> sessionTrackResolverProvider)
    {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.userSessionStoreProvider = userSessionStoreProvider;
        this.sessionTrackResolverProvider = sessionTrackResolverProvider;
    }

    @Override
    public void injectMembers(FeaturedItemSyncJob featuredItemSyncJob)
    {
        // A null job throws NullPointerException before any provider is asked for a value.
        if(featuredItemSyncJob == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Assignments run in field order, one provider at a time; a provider that throws
            // leaves the fields after it unset.
            featuredItemSyncJob.api = this.apiProvider.get();
            featuredItemSyncJob.eventBus = this.eventBusProvider.get();
            featuredItemSyncJob.sessionRepository = this.sessionRepositoryProvider.get();
            featuredItemSyncJob.userSessionStore = this.userSessionStoreProvider.get();
            featuredItemSyncJob.sessionTrackResolver = this.sessionTrackResolverProvider.get();
        }
    }

    /**
     * Same as calling the constructor; callers see only the MembersInjector interface.
     */
    public static MembersInjector<FeaturedItemSyncJob> create(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionSetService> userSessionStoreProvider, Provider<ThemeManager> sessionTrackResolverProvider)
    {
        return new FeaturedItemSyncJobInjector(apiProvider, eventBusProvider, sessionRepositoryProvider, userSessionStoreProvider, sessionTrackResolverProvider);
    }

}
