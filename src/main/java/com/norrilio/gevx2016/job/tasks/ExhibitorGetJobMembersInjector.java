/*
 * Dagger members injector that sets an ExhibitorGetJob's transient apiService and eventBus fields
 * from two providers. It reaches those fields directly because both classes share a package.
 * create is a static factory equal to the constructor, and injectMembers asks each provider for a
 * value on every call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitorGetJobMembersInjector implements MembersInjector<ExhibitorGetJob> {
    private final Provider<EventApi> apiProvider;

    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    public ExhibitorGetJobMembersInjector(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ExhibitorGetJob> create(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        return new ExhibitorGetJobMembersInjector(apiProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(ExhibitorGetJob instance) {
        // A null job is rejected with a NullPointerException before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
