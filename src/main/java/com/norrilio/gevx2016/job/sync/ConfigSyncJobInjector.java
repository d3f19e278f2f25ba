/*
 * Dagger members injector that fills ConfigSyncJob's four package-private transient collaborators
 * from providers, with one get() call per field on each injection. Transient fields are left out
 * of serialization, so a restored job has none of them until injectMembers runs on it.
 */
package com.norrilio.gevx2016.job.sync;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.session.Session2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigSyncJobInjector implements MembersInjector<ConfigSyncJob> {
    private final Provider<EventApi> apiProvider;
    private final Provider<AppPreferences> configStoreProvider;
    private final Provider<AuthenticatedCaller> ticketTypeLoaderProvider;
    private final Provider<Session2> featureTogglesProvider;

    /**
     * Providers are kept rather than their values, so each injection receives whatever instance
     * the provider yields at that moment, shared or new depending on the binding.
     */
    public ConfigSyncJobInjector(Provider<EventApi> apiProvider, Provider<AppPreferences> configStoreProvider, Provider<AuthenticatedCaller> ticketTypeLoaderProvider, Provider<Session2> featureTogglesProvider)
    {
        this.apiProvider = apiProvider;
        this.configStoreProvider = configStoreProvider;
        this.ticketTypeLoaderProvider = ticketTypeLoaderProvider;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    @Override
    public void injectMembers(ConfigSyncJob configSyncJob)
    {
        // A null job fails fast with NullPointerException before any provider is called.
        if(configSyncJob == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            configSyncJob.api = this.apiProvider.get();
            configSyncJob.configStore = this.configStoreProvider.get();
            // Providers are called one after another, so one that throws leaves the later fields
            // unset.
            configSyncJob.ticketTypeLoader = this.ticketTypeLoaderProvider.get();
            configSyncJob.featureToggles = this.featureTogglesProvider.get();
        }
    }

    /**
     * Static factory equivalent to the constructor, returning only the MembersInjector type.
     */
    public static MembersInjector<ConfigSyncJob> create(Provider<EventApi> apiProvider, Provider<AppPreferences> configStoreProvider, Provider<AuthenticatedCaller> ticketTypeLoaderProvider, Provider<Session2> featureTogglesProvider)
    {
        return new ConfigSyncJobInjector(apiProvider, configStoreProvider, ticketTypeLoaderProvider, featureTogglesProvider);
    }

}
