/*
 * Implements MembersInjector for PeopleGetJob. Each injectMembers call asks four providers for a
 * value and writes the results to the job's api, bus, settings and sortConfig fields. create wraps
 * the constructor. The providers are stored as given and asked again on every injection, so
 * whether two jobs share an instance depends on each provider's binding.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompanyFetchJobInjectorFactory implements MembersInjector<PeopleGetJob> {
    private final Provider<EventApi> apiServiceProvider;
    private final Provider<Bus> busProvider;
    /**
     * Supplies the value written to the job's settings field.
     */
    private final Provider<AppPreferences> prefsProvider;
    /**
     * Supplies the value written to the job's sortConfig field.
     */
    private final Provider<UIConfigManager> cacheProvider;

    public CompanyFetchJobInjectorFactory(Provider<EventApi> apiServiceProvider,
                                       Provider<Bus> busProvider,
                                       Provider<AppPreferences> prefsProvider,
                                       Provider<UIConfigManager> cacheProvider){
        super();
        this.apiServiceProvider = apiServiceProvider;
        this.busProvider = busProvider;
        this.prefsProvider = prefsProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Builds the same object as the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<PeopleGetJob> create(Provider<EventApi> apiServiceProvider,
                                                Provider<Bus> busProvider,
                                                Provider<AppPreferences> prefsProvider,
                                                Provider<UIConfigManager> cacheProvider) {
        return new CompanyFetchJobInjectorFactory(apiServiceProvider,busProvider, prefsProvider, cacheProvider);

    }

    @Override
    public void injectMembers (PeopleGetJob instance) {
        // A null job fails here, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in this order. If a provider throws, the fields after it stay unset.
        instance.api = apiServiceProvider.get();
        instance.bus = busProvider.get();
        instance.settings = prefsProvider.get();
        instance.sortConfig = cacheProvider.get();
    }
}
