/*
 * Injects PersonFetchJob's EventApi, Bus and Session2 from three providers. injectMembers throws
 * NullPointerException for a null job. Otherwise it asks each provider once per call and writes
 * the results in field order. create is a static equivalent of the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.session.Session2;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PersonFetchJobMembersInjector implements MembersInjector<PersonFetchJob> {
    private final Provider<EventApi> apiServiceProvider;
    private final Provider<Bus> busProvider;
    /**
     * Feeds the job's personCache field. onRun compares that field with the fetched person and
     * updates it for the current user.
     */
    private final Provider<Session2> personCacheProvider;
    public PersonFetchJobMembersInjector(Provider<EventApi> apiServiceProvider,
                                             Provider<Bus> busProvider,
                                             Provider<Session2> personCacheProvider){
        super();
        this.apiServiceProvider = apiServiceProvider;
        this.busProvider = busProvider;
        this.personCacheProvider = personCacheProvider;
    }

    public static MembersInjector<PersonFetchJob> create(Provider<EventApi> apiServiceProvider,
                                                       Provider<Bus> busProvider,
                                                       Provider<Session2> personCacheProvider) {
        return new PersonFetchJobMembersInjector(apiServiceProvider,busProvider, personCacheProvider);

    }

    @Override
    public void injectMembers (PersonFetchJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
        instance.bus = busProvider.get();
        // Must be set before onRun, which reads it on every successful call with a non-null body.
        instance.personCache = personCacheProvider.get();
    }
}
