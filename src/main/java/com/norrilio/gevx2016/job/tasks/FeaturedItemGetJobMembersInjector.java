/*
 * Dagger members injector that fills a FeaturedItemGetJob's transient apiService and eventBus
 * fields, writing them directly since both classes share a package. create is a static factory
 * matching the constructor, and injectMembers calls get() on both providers each time it runs.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeaturedItemGetJobMembersInjector implements MembersInjector<FeaturedItemGetJob> {
    private final Provider<EventApi> apiProvider;

    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    public FeaturedItemGetJobMembersInjector(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<FeaturedItemGetJob> create(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider) {
        return new FeaturedItemGetJobMembersInjector(apiProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(FeaturedItemGetJob instance) {
        // Null jobs fail fast with a NullPointerException, before either provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
