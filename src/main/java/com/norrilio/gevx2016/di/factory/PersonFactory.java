/*
 * Builds a PeopleRepository with the AppModule's providePeopleRepository from an AppComponent, an
 * UpdateTracker, a ConfigProvider, a JobScheduler and AppPreferences, all obtained through
 * providers. The constructor and create only record these providers. get() resolves them in that
 * order and calls the module on each request, so the AppComponent itself is handed to the module
 * alongside the individual dependencies.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.web.UpdateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * PeopleRepository之类创建
 */
public final class PersonFactory implements Factory<PeopleRepository> {
    private final AppModule module;
    private final Provider<AppComponent> cacheProvider;
    private final Provider<UpdateTracker> configProvider;
    private final Provider<ConfigProvider> networkProvider;
    private final Provider<JobScheduler> analyticsProvider;
    private final Provider<AppPreferences> dispatcherProvider;

    /**
     * Arguments arrive in the order create passes them and leave in the order get() forwards them
     * to the module. Keeping the three in step avoids mismatched wiring.
     */
    public PersonFactory(AppModule module, Provider<AppComponent> cacheProvider, Provider<UpdateTracker> configProvider, Provider<ConfigProvider> networkProvider, Provider<JobScheduler> analyticsProvider, Provider<AppPreferences> dispatcherProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static Factory<PeopleRepository> create(AppModule module, Provider<AppComponent> cacheProvider, Provider<UpdateTracker> configProvider, Provider<ConfigProvider> networkProvider, Provider<JobScheduler> analyticsProvider, Provider<AppPreferences> dispatcherProvider) {
        return new PersonFactory(module, cacheProvider, configProvider, networkProvider, analyticsProvider, dispatcherProvider);
    }

    @Override
    public PeopleRepository get() {
        // checkNotNull turns a null PeopleRepository into a NullPointerException. Exceptions from
        // any provider propagate before the module is reached.
        return Preconditions.checkNotNull(module.providePeopleRepository(cacheProvider.get(), configProvider.get(), networkProvider.get(), analyticsProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
