/*
 * Dagger members injector whose target type is AttendeeCategoryGetJob. It fills that job's API,
 * bus, DataManager and AppPreferences fields, taking each from its own provider every time it
 * injects. Those fields are assigned directly, so they are not private.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserProfileJobInjector implements MembersInjector<AttendeeCategoryGetJob> {
    private final Provider<EventApi> apiProvider;
    private final Provider<Bus> busProvider;
    private final Provider<DataManager> dataProvider;
    /**
     * Supplies the appPreferences field.
     */
    private final Provider<AppPreferences> sessionProvider;

    public UserProfileJobInjector(Provider<EventApi> apiProvider, Provider<Bus> busProvider, Provider<DataManager> dataProvider, Provider<AppPreferences> sessionProvider) {
        this.apiProvider = apiProvider;
        this.busProvider = busProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static factory taking the four providers in constructor order: API, bus, data, then
     * preferences.
     */
    public static MembersInjector<AttendeeCategoryGetJob> create(Provider<EventApi> apiProvider, Provider<Bus> busProvider, Provider<DataManager> dataProvider, Provider<AppPreferences> sessionProvider) {
        return new UserProfileJobInjector(apiProvider, busProvider, dataProvider, sessionProvider);
    }

    @Override
    public void injectMembers(AttendeeCategoryGetJob instance) {
        // A null target throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventApi = this.apiProvider.get();
            instance.eventBus = this.busProvider.get();
            // The DataManager comes from its provider here, not from DataManager.getInstance as in
            // the jobs above.
            instance.dataManager = this.dataProvider.get();
            instance.appPreferences = this.sessionProvider.get();
        }
    }
}
