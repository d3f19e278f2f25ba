package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields of the main screen after the ones every BaseActivity shares.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final MembersInjector<? super MainActivity> supertypeInjector;
    private final Provider<BannerManager> bannerManagerProvider;
    private final Provider<JobManager> analyticsTrackerProvider;
    private final Provider<Bus> eventBus2Provider;
    private final Provider<MeetingService> meetingsManagerProvider;
    private final Provider<HelloConfigSource> appConfig2Provider;

    public MainActivity_MembersInjector(MembersInjector<? super MainActivity> supertypeInjector,
            Provider<BannerManager> bannerManagerProvider,
            Provider<JobManager> analyticsTrackerProvider, Provider<Bus> eventBus2Provider,
            Provider<MeetingService> meetingsManagerProvider,
            Provider<HelloConfigSource> appConfig2Provider) {
        this.supertypeInjector = supertypeInjector;
        this.bannerManagerProvider = bannerManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.eventBus2Provider = eventBus2Provider;
        this.meetingsManagerProvider = meetingsManagerProvider;
        this.appConfig2Provider = appConfig2Provider;
    }

    public static MembersInjector<MainActivity> create(MembersInjector<? super MainActivity> supertypeInjector,
            Provider<BannerManager> bannerManagerProvider,
            Provider<JobManager> analyticsTrackerProvider, Provider<Bus> eventBus2Provider,
            Provider<MeetingService> meetingsManagerProvider,
            Provider<HelloConfigSource> appConfig2Provider) {
        return new MainActivity_MembersInjector(supertypeInjector, bannerManagerProvider,
                analyticsTrackerProvider, eventBus2Provider, meetingsManagerProvider, appConfig2Provider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.bannerManager = bannerManagerProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.eventBus2 = eventBus2Provider.get();
        instance.meetingsManager = meetingsManagerProvider.get();
        instance.appConfig2 = appConfig2Provider.get();
    }
}
