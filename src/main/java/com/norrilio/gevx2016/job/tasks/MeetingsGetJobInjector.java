/*
 * Dagger members injector for MeetingsGetJob that fills the API, the authenticated caller and the
 * bus, each taken from its own provider on every injection. Because those fields are transient,
 * this has to run again after a persisted job is loaded.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeetingsGetJobInjector implements MembersInjector<MeetingsGetJob> {
    private final Provider<EventApi> apiProvider;
    private final Provider<AuthenticatedCaller> requestManagerProvider;
    private final Provider<Bus> eventBusProvider;

    public MeetingsGetJobInjector(Provider<EventApi> apiProvider, Provider<AuthenticatedCaller> requestManagerProvider, Provider<Bus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory whose argument order matches the constructor's: API, caller, then bus.
     */
    public static MembersInjector<MeetingsGetJob> create(Provider<EventApi> apiProvider, Provider<AuthenticatedCaller> requestManagerProvider, Provider<Bus> eventBusProvider) {
        return new MeetingsGetJobInjector(apiProvider, requestManagerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(MeetingsGetJob instance) {
        if (instance == null) {
            // A null target fails fast, so no provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // All three assignments must happen before onRun, because onRun dereferences both api
            // and requestManager.
            instance.api = this.apiProvider.get();
            instance.requestManager = this.requestManagerProvider.get();
            instance.eventBus = this.eventBusProvider.get();
        }
    }
}
