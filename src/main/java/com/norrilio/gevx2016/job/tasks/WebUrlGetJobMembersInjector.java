/*
 * Supplies WebUrlGetJob with its API, event bus and preferences from Dagger providers. The
 * constructor and create only keep the providers; injectMembers rejects null and reads each
 * provider once per call, in the order of the fields.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebUrlGetJobMembersInjector implements MembersInjector<WebUrlGetJob> {
    private final Provider<EventApi> eventApiProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Provider order here must match create and the assignments in injectMembers.
     */
    public WebUrlGetJobMembersInjector(
            Provider<EventApi> eventApiProvider,
            Provider<Bus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.eventApiProvider = eventApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<WebUrlGetJob> create(Provider<EventApi> eventApiProvider,
            Provider<Bus> eventBusProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new WebUrlGetJobMembersInjector(eventApiProvider, eventBusProvider, appPreferencesProvider);
    }

    @Override
    public void injectMembers(WebUrlGetJob instance) {
        // Rejects null before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventApi = eventApiProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.appPreferences = appPreferencesProvider.get();
    }
}
