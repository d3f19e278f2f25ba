/*
 * Dagger members injector for MenusGetJob that takes a fresh value from each provider for the API
 * and bus fields every time it injects.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MenusGetJobInjector implements MembersInjector<MenusGetJob> {
    private final Provider<EventApi> apiProvider;
    private final Provider<Bus> eventBusProvider;

    public MenusGetJobInjector(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory that wraps the two providers in a new injector.
     */
    public static MembersInjector<MenusGetJob> create(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider) {
        return new MenusGetJobInjector(apiProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(MenusGetJob instance) {
        if (instance == null) {
            // A null target is rejected before any provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = this.apiProvider.get();
            instance.eventBus = this.eventBusProvider.get();
        }
    }
}
