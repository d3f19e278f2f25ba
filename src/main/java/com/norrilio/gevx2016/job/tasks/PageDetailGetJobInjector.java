/*
 * Dagger members injector for PageDetailGetJob that sets the API and bus fields from their
 * providers, which must happen before onRun after a persisted job is restored.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PageDetailGetJobInjector implements MembersInjector<PageDetailGetJob> {
    private final Provider<EventApi> apiProvider;
    private final Provider<Bus> eventBusProvider;

    public PageDetailGetJobInjector(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory that returns a new injector for the given providers.
     */
    public static MembersInjector<PageDetailGetJob> create(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider) {
        return new PageDetailGetJobInjector(apiProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(PageDetailGetJob instance) {
        if (instance == null) {
            // A null target throws here, so neither provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = this.apiProvider.get();
            instance.eventBus = this.eventBusProvider.get();
        }
    }
}
