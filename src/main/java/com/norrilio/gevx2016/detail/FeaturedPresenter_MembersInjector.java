/*
 * Dagger members injector for FeaturedPresenter. It keeps three providers and, on each
 * injectMembers call, fetches once from each to assign service, tracker and details, which load(),
 * the callbacks and getScreenNames() then read.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.injection.FeaturedContract;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeaturedPresenter_MembersInjector
        implements MembersInjector<FeaturedPresenter> {
    private final Provider<FeaturedContract> serviceProvider;
    private final Provider<AnalyticsManager> trackerProvider;
    private final Provider<ScreenResourceNames> detailsProvider;

    public FeaturedPresenter_MembersInjector(
            Provider<FeaturedContract> serviceProvider,
            Provider<AnalyticsManager> trackerProvider,
            Provider<ScreenResourceNames> detailsProvider) {
        this.serviceProvider = serviceProvider;
        this.trackerProvider = trackerProvider;
        this.detailsProvider = detailsProvider;
    }

    /**
     * Static factory taking the same arguments as the constructor and returning the
     * MembersInjector interface.
     */
    public static MembersInjector<FeaturedPresenter> create(
            Provider<FeaturedContract> serviceProvider,
            Provider<AnalyticsManager> trackerProvider,
            Provider<ScreenResourceNames> detailsProvider) {
        return new FeaturedPresenter_MembersInjector(
                serviceProvider, trackerProvider, detailsProvider);
    }

    @Override
    public void injectMembers(FeaturedPresenter instance) {
        // A null target throws NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so injecting two presenters asks every provider twice.
        instance.service = serviceProvider.get();
        instance.tracker = trackerProvider.get();
        instance.details = detailsProvider.get();
    }


}
