/*
 * Dagger members injector that fills the four @Inject fields of SponsorsFetcher from providers.
 * The fetcher's constructor calls AppComponent's injection before bus.register, which reads the
 * bus field set here.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import android.content.Context;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SponsorsFetcherMembersInjector
        implements MembersInjector<SponsorsFetcher> {
    private final Provider<JobScheduler> apiProvider;
    private final Provider<Bus> busProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<Context> contextProvider;

    public SponsorsFetcherMembersInjector(Provider<JobScheduler> apiProvider,
                                          Provider<Bus> busProvider,
                                          Provider<ConfigProvider> configProvider,
                                          Provider<Context> contextProvider) {
        this.apiProvider = apiProvider;
        this.busProvider = busProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory matching the constructor. It only keeps the providers and asks nothing of
     * them until injectMembers runs.
     */
    public static MembersInjector<SponsorsFetcher> create(
            Provider<JobScheduler> apiProvider,
            Provider<Bus> busProvider,
            Provider<ConfigProvider> configProvider,
            Provider<Context> contextProvider) {
        return new SponsorsFetcherMembersInjector(
                apiProvider, busProvider, configProvider, contextProvider);
    }

    /**
     * Every call takes a fresh get() from each provider, so whether instances are shared depends
     * on the providers' scopes. A null target is rejected before any provider is touched.
     */
    @Override
    public void injectMembers(SponsorsFetcher instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
        instance.bus = busProvider.get();
        instance.eventConfig = configProvider.get();
        instance.context = contextProvider.get();
    }
}
