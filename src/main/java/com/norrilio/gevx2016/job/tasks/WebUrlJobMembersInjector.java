/*
 * Supplies WebUrlJob from Dagger providers. The API goes into api, the bus into eventBus and the
 * preferences into appState. injectMembers rejects null, then reads each provider once per call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebUrlJobMembersInjector implements MembersInjector<WebUrlJob> {
    private final Provider<EventApi> eventApiProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Stores the providers for every later injection; nothing is read until injectMembers runs.
     */
    public WebUrlJobMembersInjector(
            Provider<EventApi> eventApiProvider,
            Provider<Bus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.eventApiProvider = eventApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<WebUrlJob> create(Provider<EventApi> eventApiProvider,
            Provider<Bus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new WebUrlJobMembersInjector(eventApiProvider, eventBusProvider, appPreferencesProvider);
    }

    @Override
    public void injectMembers(WebUrlJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The preferences provider fills the field named appState, so a rename on either side must
        // be made in both places.
        instance.api = eventApiProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.appState = appPreferencesProvider.get();
    }
}
