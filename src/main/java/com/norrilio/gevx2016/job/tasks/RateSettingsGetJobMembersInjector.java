/*
 * Dagger members injector for RateSettingsGetJob that sets its apiService, bus and appPrefs fields
 * from three providers, calling get() on each provider on every injectMembers call. The event-bus
 * provider feeds the field named bus, not eventBus as in the other job injectors.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RateSettingsGetJobMembersInjector implements MembersInjector<RateSettingsGetJob> {
    private final Provider<EventApi> apiProvider;

    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public RateSettingsGetJobMembersInjector(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Static factory identical to the constructor, with providers in the order API, bus,
     * preferences.
     */
    public static MembersInjector<RateSettingsGetJob> create(Provider<EventApi> apiProvider,
            Provider<com.squareup.otto.Bus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new RateSettingsGetJobMembersInjector(apiProvider,
                eventBusProvider, appPreferencesProvider);
    }

    @Override
    public void injectMembers(RateSettingsGetJob instance) {
        // A null target fails with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiProvider.get();
        // Assignment order does not matter here, because each field comes from its own provider.
        instance.bus = eventBusProvider.get();
        instance.appPrefs = appPreferencesProvider.get();
    }
}
