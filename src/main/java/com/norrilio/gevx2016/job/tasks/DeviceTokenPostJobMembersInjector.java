/*
 * Supplies DeviceTokenPostJob with its eight injected services. It keeps one provider per field.
 * After rejecting a null job, injectMembers asks every provider for a value and assigns it to the
 * matching field, in the job's declaration order. Nothing is cached here, so each injection asks
 * the providers again and gets whatever their bindings return. create builds the same object as
 * the constructor, typed as MembersInjector.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceTokenPostJobMembersInjector implements MembersInjector<DeviceTokenPostJob> {
    private final Provider<EventApi> apiServiceProvider;
    private final Provider<Bus> busProvider;
    private final Provider<HelloRepository> helloRepositoryProvider;
    private final Provider<AppPreferences> appPrefsProvider;
    private final Provider<NotificationsService> notificationsServiceProvider;
    /**
     * Feeds the job's session field, which picks between the authenticated and unauthenticated
     * paths in onRun.
     */
    private final Provider<Session2> sessionProvider;
    /**
     * Feeds authenticatedCaller, which the job uses only when the session reports a Cognito
     * session.
     */
    private final Provider<AuthenticatedCaller> authenticatedCallerProvider;
    /**
     * Feeds deviceTokenStore, which is read by the job and, through its owner, by
     * DeviceTokenCallback.
     */
    private final Provider<DeviceTokenStore> deviceTokenStoreProvider;
    /**
     * Stores each provider as given. Nothing is resolved until injectMembers runs.
     */
    public DeviceTokenPostJobMembersInjector(Provider<EventApi> apiServiceProvider,
                                           Provider<Bus> busProvider,
                                           Provider<HelloRepository> helloRepositoryProvider,
                                           Provider<AppPreferences> appPrefsProvider,
                                           Provider<NotificationsService> notificationsServiceProvider,
                                           Provider<Session2> sessionProvider,
                                           Provider<AuthenticatedCaller> authenticatedCallerProvider,
                                           Provider<DeviceTokenStore> deviceTokenStoreProvider){
        super();
        this.apiServiceProvider = apiServiceProvider;
        this.busProvider = busProvider;
        this.helloRepositoryProvider = helloRepositoryProvider;
        this.appPrefsProvider = appPrefsProvider;
        this.notificationsServiceProvider = notificationsServiceProvider;
        this.sessionProvider = sessionProvider;
        this.authenticatedCallerProvider = authenticatedCallerProvider;
        this.deviceTokenStoreProvider = deviceTokenStoreProvider;
    }

    /**
     * Same parameter order as the constructor. Every parameter has a distinct provider type, so
     * swapping two arguments fails to compile rather than cross-wiring fields.
     */
    public static MembersInjector<DeviceTokenPostJob> create(Provider<EventApi> apiServiceProvider,
                                                           Provider<Bus> busProvider,
                                                           Provider<HelloRepository> helloRepositoryProvider,
                                                           Provider<AppPreferences> appPrefsProvider,
                                                           Provider<NotificationsService> notificationsServiceProvider,
                                                           Provider<Session2> sessionProvider,
                                                           Provider<AuthenticatedCaller> authenticatedCallerProvider,
                                                           Provider<DeviceTokenStore> deviceTokenStoreProvider) {
        return new DeviceTokenPostJobMembersInjector(apiServiceProvider,busProvider, helloRepositoryProvider, appPrefsProvider, notificationsServiceProvider, sessionProvider, authenticatedCallerProvider, deviceTokenStoreProvider);

    }

    @Override
    public void injectMembers (DeviceTokenPostJob instance) {
        // Checked first, so a null job leaves every provider unasked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If a provider throws, the fields after it remain null. For example, a failing
        // sessionProvider leaves session, authenticatedCaller and deviceTokenStore unset.
        instance.apiService = apiServiceProvider.get();
        instance.bus = busProvider.get();
        instance.helloRepository = helloRepositoryProvider.get();
        instance.appPrefs = appPrefsProvider.get();
        instance.notificationsService = notificationsServiceProvider.get();
        instance.session = sessionProvider.get();
        instance.authenticatedCaller = authenticatedCallerProvider.get();
        // DeviceTokenCallback reads this through its owner, so it must be set before any
        // authenticated call is enqueued.
        instance.deviceTokenStore = deviceTokenStoreProvider.get();
    }
}
