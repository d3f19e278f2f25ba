/*
 * Dagger members injector that fills the fragment's injected fields, calling get() on one provider
 * per field. The theme provider goes through FragmentMembersInjector rather than a direct
 * assignment. The event-bus provider is read twice: once for the base class's bus field and once
 * for the fragment's own eventBus field.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorsFragmentInjector implements MembersInjector<SponsorsFragment> {
    private final Provider<ThemeManager> dataProvider;
    private final Provider<ConfigProvider> clientProvider;
    private final Provider<AnalyticsManager> preferencesProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<SponsorsDataSource> repositoryProvider;
    private final Provider<JobManager> analyticsProvider;
    private final Provider<AppPreferences> visitStoreProvider;

    public SponsorsFragmentInjector(Provider<ThemeManager> dataProvider, Provider<ConfigProvider> clientProvider, Provider<AnalyticsManager> preferencesProvider, Provider<Bus> eventBusProvider, Provider<SponsorsDataSource> repositoryProvider, Provider<JobManager> analyticsProvider, Provider<AppPreferences> visitStoreProvider) {
        this.dataProvider = dataProvider;
        this.clientProvider = clientProvider;
        this.preferencesProvider = preferencesProvider;
        this.eventBusProvider = eventBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.visitStoreProvider = visitStoreProvider;
    }

    /**
     * Static factory that only forwards to the constructor.
     */
    public static MembersInjector<SponsorsFragment> create(Provider<ThemeManager> dataProvider, Provider<ConfigProvider> clientProvider, Provider<AnalyticsManager> preferencesProvider, Provider<Bus> eventBusProvider, Provider<SponsorsDataSource> repositoryProvider, Provider<JobManager> analyticsProvider, Provider<AppPreferences> visitStoreProvider) {
        return new SponsorsFragmentInjector(dataProvider, clientProvider, preferencesProvider, eventBusProvider, repositoryProvider, analyticsProvider, visitStoreProvider);
    }

    @Override
    public void injectMembers(SponsorsFragment instance) {
        // A null target fails fast with an explicit message, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectDataManager(instance, dataProvider);
        instance.sessionManager = clientProvider.get();
        instance.networkMonitor = preferencesProvider.get();
        // The base class's bus and the fragment's eventBus both come from separate get() calls.
        // They share one instance only if the provider's binding returns the same object each
        // time.
        instance.bus = eventBusProvider.get();
        instance.sponsorsRepository = repositoryProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.visitStore = visitStoreProvider.get();
    }
}
