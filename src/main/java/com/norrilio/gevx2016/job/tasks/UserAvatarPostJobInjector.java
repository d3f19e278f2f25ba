/*
 * Dagger members injector for UserAvatarPostJob that sets the bus, API and authenticated caller,
 * each from its own provider on every injection.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserAvatarPostJobInjector implements MembersInjector<UserAvatarPostJob> {
    private final Provider<Bus> eventBusProvider;
    private final Provider<EventApi> apiProvider;
    private final Provider<AuthenticatedCaller> requestManagerProvider;

    public UserAvatarPostJobInjector(Provider<Bus> eventBusProvider, Provider<EventApi> apiProvider, Provider<AuthenticatedCaller> requestManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.apiProvider = apiProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    /**
     * Static factory whose argument order, bus then API then caller, differs from the other
     * injectors here.
     */
    public static MembersInjector<UserAvatarPostJob> create(Provider<Bus> eventBusProvider, Provider<EventApi> apiProvider, Provider<AuthenticatedCaller> requestManagerProvider) {
        return new UserAvatarPostJobInjector(eventBusProvider, apiProvider, requestManagerProvider);
    }

    @Override
    public void injectMembers(UserAvatarPostJob job) {
        // A null job throws at once, before any provider is asked for a value.
        if (job == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        else {
            // All three transient fields are set here; onRun uses the API and caller, and onCancel
            // and the callback use the bus.
            job.eventBus = this.eventBusProvider.get();
            job.apiService = this.apiProvider.get();
            job.requestManager = this.requestManagerProvider.get();
        }
    }
}
