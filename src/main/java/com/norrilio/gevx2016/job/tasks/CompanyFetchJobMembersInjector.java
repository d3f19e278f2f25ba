/*
 * Supplies CompanyFetchJob with its EventApi and Bus. injectMembers rejects a null job, then sets
 * apiService and bus from the two providers, asking each one again on every call. create is a
 * static form of the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompanyFetchJobMembersInjector  implements MembersInjector<CompanyFetchJob> {
    private final Provider<EventApi> apiServiceProvider;
    private final Provider<Bus> busProvider;
    public CompanyFetchJobMembersInjector(Provider<EventApi> apiServiceProvider,
                                       Provider<Bus> busProvider){
        super();
        this.apiServiceProvider = apiServiceProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<CompanyFetchJob> create(Provider<EventApi> apiServiceProvider,
                                                    Provider<Bus> busProvider) {
        return new CompanyFetchJobMembersInjector(apiServiceProvider,busProvider);

    }

    @Override
    public void injectMembers (CompanyFetchJob instance) {
        // Checked first, so a null job leaves both providers unasked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes straight into the job's package-private fields, which ties this class to the
        // job's package.
        instance.apiService = apiServiceProvider.get();
        instance.bus = busProvider.get();
    }
}
