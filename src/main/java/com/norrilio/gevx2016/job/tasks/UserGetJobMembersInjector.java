/*
 * Dagger members injector for UserGetJob, reaching its package-private fields directly from the
 * same package. injectMembers calls get() on each of the three providers every time it runs, so
 * whether separate jobs share one Session2 depends on how that provider is bound. create is a
 * static factory equal to the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.session.Session2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the API, event bus and Session2 fields of a UserGetJob.
 */
public final class UserGetJobMembersInjector implements MembersInjector<UserGetJob> {
    private final Provider<EventApi> apiProvider;

    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    private final Provider<Session2> userCacheProvider;

    public UserGetJobMembersInjector(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider,
            Provider<Session2> userCacheProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
        this.userCacheProvider = userCacheProvider;
    }

    /**
     * Providers are taken in the order API, bus, Session2, matching the constructor.
     */
    public static MembersInjector<UserGetJob> create(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider,
            Provider<Session2> userCacheProvider) {
        return new UserGetJobMembersInjector(apiProvider, eventBusProvider, userCacheProvider);
    }

    @Override
    public void injectMembers(UserGetJob instance) {
        // A null job is rejected with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
        instance.eventBus = eventBusProvider.get();
        // userCache must be set before onRun, which writes each fetched user into it.
        instance.userCache = userCacheProvider.get();
    }
}
