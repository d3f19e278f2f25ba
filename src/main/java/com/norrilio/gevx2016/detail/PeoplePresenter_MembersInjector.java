/*
 * Dagger members injector for PeoplePresenter. It holds providers for the people repository,
 * tracker and analytics names, and on each injectMembers call it fetches one value from each into
 * peopleService, tracker and analytics. Those are the fields that load(), the callbacks and
 * getScreenNames() read.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.people.PeopleRepository2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeoplePresenter_MembersInjector
        implements MembersInjector<PeoplePresenter> {
    private final Provider<PeopleRepository2> peopleServiceProvider;
    private final Provider<AnalyticsManager> trackerProvider;
    private final Provider<ScreenResourceNames> analyticsProvider;

    public PeoplePresenter_MembersInjector(
            Provider<PeopleRepository2> peopleServiceProvider,
            Provider<AnalyticsManager> trackerProvider,
            Provider<ScreenResourceNames> analyticsProvider) {
        this.peopleServiceProvider = peopleServiceProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory returning the MembersInjector interface.
     */
    public static MembersInjector<PeoplePresenter> create(
            Provider<PeopleRepository2> peopleServiceProvider,
            Provider<AnalyticsManager> trackerProvider,
            Provider<ScreenResourceNames> analyticsProvider) {
        return new PeoplePresenter_MembersInjector(
                peopleServiceProvider, trackerProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(PeoplePresenter instance) {
        // A null target throws NullPointerException before any provider is queried, so nothing is
        // half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs on every injection; whether instances are shared or new depends on the
        // providers' bindings.
        instance.peopleService = peopleServiceProvider.get();
        instance.tracker = trackerProvider.get();
        instance.analytics = analyticsProvider.get();
    }

}
