/*
 * Dagger members injector for MeetingRemote. It holds one Provider per injectable field and, in
 * injectMembers, pulls a value from each and writes it into the instance's package-private fields.
 * The static create method builds it from the five providers, and no provider is asked for a value
 * until injectMembers is called.
 */
package com.norrilio.gevx2016.meetings.remote;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.ExecutorProvider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeetingRemoteFactory implements MembersInjector<MeetingRemote> {

    private final Provider<JobScheduler> apiProvider;

    private final Provider<Bus> busProvider;

    private final Provider<ExecutorProvider> executorsProvider;

    private final Provider<AuthenticatedCaller> apiClientProvider;

    private final Provider<EventApi> helperProvider;

    public MeetingRemoteFactory(Provider<JobScheduler> apiProvider,
                             Provider<Bus> busProvider,
                             Provider<ExecutorProvider> executorsProvider,
                             Provider<AuthenticatedCaller> apiClientProvider,
                             Provider<EventApi> helperProvider
    ) {
        this.apiProvider          = apiProvider;
        this.busProvider          = busProvider;
        this.executorsProvider    = executorsProvider;
        this.apiClientProvider    = apiClientProvider;
        this.helperProvider       = helperProvider;
    }

    /**
     * Wraps the constructor; the providers are stored as given, with no null checks.
     */
    public static MembersInjector<MeetingRemote> create(
            Provider<JobScheduler> apiProvider,
            Provider<Bus> busProvider,
            Provider<ExecutorProvider> executorsProvider,
            Provider<AuthenticatedCaller> apiClientProvider,
            Provider<EventApi> helperProvider
    ) {
        return new MeetingRemoteFactory(apiProvider, busProvider, executorsProvider, apiClientProvider, helperProvider);
    }

    @Override
    public void injectMembers(MeetingRemote instance) {
        // A null instance fails with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each provider is asked again on every call, so whether instances share these objects
        // depends on how the providers are scoped.
        instance.api           = apiProvider.get();
        instance.bus           = busProvider.get();
        instance.executors     = executorsProvider.get();
        instance.apiClient     = apiClientProvider.get();
        instance.helper        = helperProvider.get();
    }
}
