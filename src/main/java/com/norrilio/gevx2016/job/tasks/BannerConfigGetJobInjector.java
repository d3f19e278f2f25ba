/*
 * Dagger members injector that fills the two transient dependencies of BannerConfigGetJob from
 * providers, calling each provider once per injection.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BannerConfigGetJobInjector implements MembersInjector<BannerConfigGetJob> {
    private final Provider<EventApi> apiProvider;
    private final Provider<Bus> eventBusProvider;

    public BannerConfigGetJobInjector(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory that returns an injector bound to the given pair of providers.
     */
    public static MembersInjector<BannerConfigGetJob> create(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider) {
        return new BannerConfigGetJobInjector(apiProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(BannerConfigGetJob instance) {
        if (instance == null) {
            // A null target is rejected here before any provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = this.apiProvider.get();
            instance.eventBus = this.eventBusProvider.get();
        }
    }
}
