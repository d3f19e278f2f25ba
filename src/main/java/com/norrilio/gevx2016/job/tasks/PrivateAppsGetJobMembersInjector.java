/*
 * Dagger members injector for PrivateAppsGetJob: it writes the job's transient apiService and
 * eventBus fields directly from two providers, which is possible because both classes share a
 * package. create builds the same object as the constructor, and injectMembers calls get() on both
 * providers on every call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivateAppsGetJobMembersInjector implements MembersInjector<PrivateAppsGetJob> {
    private final Provider<EventApi> apiProvider;

    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    public PrivateAppsGetJobMembersInjector(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<PrivateAppsGetJob> create(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        return new PrivateAppsGetJobMembersInjector(apiProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(PrivateAppsGetJob instance) {
        // A null job triggers a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
