/*
 * Dagger members injector that fills the four transient fields of a ProfilePostJob: the bus, the
 * API, the authenticated caller and the account manager. create mirrors the constructor and takes
 * the providers with the bus first, unlike the fetch-job injectors, which take the API first.
 * injectMembers calls get() on every provider each time it runs, so whether jobs share instances
 * depends on how those providers are bound.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfilePostJobMembersInjector implements MembersInjector<ProfilePostJob> {
    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    private final Provider<EventApi> apiProvider;

    private final Provider<AuthenticatedCaller> profileUpdaterProvider;

    private final Provider<AWSAccountManager> awsClientProvider;

    public ProfilePostJobMembersInjector(Provider<com.squareup.otto.Bus> eventBusProvider,
            Provider<EventApi> apiProvider,
            Provider<AuthenticatedCaller> profileUpdaterProvider,
            Provider<AWSAccountManager> awsClientProvider) {
        this.eventBusProvider = eventBusProvider;
        this.apiProvider = apiProvider;
        this.profileUpdaterProvider = profileUpdaterProvider;
        this.awsClientProvider = awsClientProvider;
    }

    /**
     * Argument order must match the constructor: bus, API, caller, account manager; swapping two
     * providers of the same type would not be caught at compile time only if their types matched,
     * which here they do not.
     */
    public static MembersInjector<ProfilePostJob> create(Provider<com.squareup.otto.Bus> eventBusProvider,
            Provider<EventApi> apiProvider,
            Provider<AuthenticatedCaller> profileUpdaterProvider,
            Provider<AWSAccountManager> awsClientProvider) {
        return new ProfilePostJobMembersInjector(eventBusProvider, apiProvider,
                profileUpdaterProvider, awsClientProvider);
    }

    @Override
    public void injectMembers(ProfilePostJob instance) {
        // Rejects a null job with a NullPointerException before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All four fields are assigned on each call, so a restored persisted job gets fresh values
        // for every transient field.
        instance.eventBus = eventBusProvider.get();
        instance.apiService = apiProvider.get();
        instance.profileUpdater = profileUpdaterProvider.get();
        instance.awsClient = awsClientProvider.get();
    }
}
