/*
 * Sets EventConfigGetJob's apiService and bus from two providers each time injectMembers is
 * called. A null job is first rejected with a NullPointerException. create is a static form of the
 * constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EventConfigGetJobMembersInjector implements MembersInjector<EventConfigGetJob> {
    private final Provider<EventApi> apiServiceProvider;
    private final Provider<Bus> busProvider;
    public EventConfigGetJobMembersInjector(Provider<EventApi> apiServiceProvider,
                                           Provider<Bus> busProvider){
        super();
        this.apiServiceProvider = apiServiceProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<EventConfigGetJob> create(Provider<EventApi> apiServiceProvider,
                                                    Provider<Bus> busProvider) {
        return new EventConfigGetJobMembersInjector(apiServiceProvider,busProvider);

    }

    @Override
    public void injectMembers (EventConfigGetJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned straight to package-private fields, so the job and this class must share a
        // package.
        instance.apiService = apiServiceProvider.get();
        instance.bus = busProvider.get();
    }
}
