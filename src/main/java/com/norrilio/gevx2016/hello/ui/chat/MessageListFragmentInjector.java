package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;

import e.MembersInjector;

public final class MessageListFragmentInjector
        implements MembersInjector<MessageListFragment> {
    private final g.a.Provider<ThemeManager> themeManager;

    private final g.a.Provider<AppConfig> sessionStore;

    private final g.a.Provider<AnalyticsManager> appPreferences;

    private final g.a.Provider<d.g.a.d_2> imageLoader;

    private final g.a.Provider<PeopleRepository2> personRepository;

    private final g.a.Provider<MessageCache> profileRepository;

    private final g.a.Provider<HelloRepository> helloRepository;

    private final g.a.Provider<Session2> helloProvider;

    private final g.a.Provider<BannerManager> bannerManager;

    private final g.a.Provider<JobScheduler> analyticsTracker;

    private final g.a.Provider<CounterStore> channelService;

    private final g.a.Provider<ExecutorProvider> notificationService;

    private final g.a.Provider<HelloSessionApi> meetingService;

    private final g.a.Provider<HelloConfigSource> schedulerService;

    public MessageListFragmentInjector(
            g.a.Provider<ThemeManager> themeManager,
            g.a.Provider<AppConfig> sessionStore,
            g.a.Provider<AnalyticsManager> appPreferences,
            g.a.Provider<d.g.a.d_2> imageLoader,
            g.a.Provider<PeopleRepository2> personRepository,
            g.a.Provider<MessageCache> profileRepository,
            g.a.Provider<HelloRepository> helloRepository,
            g.a.Provider<Session2> helloProvider,
            g.a.Provider<BannerManager> bannerManager,
            g.a.Provider<JobScheduler> analyticsTracker,
            g.a.Provider<CounterStore> channelService,
            g.a.Provider<ExecutorProvider> notificationService,
            g.a.Provider<HelloSessionApi> meetingService,
            g.a.Provider<HelloConfigSource> schedulerService) {
        this.themeManager = themeManager;
        this.sessionStore = sessionStore;
        this.appPreferences = appPreferences;
        this.imageLoader = imageLoader;
        this.personRepository = personRepository;
        this.profileRepository = profileRepository;
        this.helloRepository = helloRepository;
        this.helloProvider = helloProvider;
        this.bannerManager = bannerManager;
        this.analyticsTracker = analyticsTracker;
        this.channelService = channelService;
        this.notificationService = notificationService;
        this.meetingService = meetingService;
        this.schedulerService = schedulerService;
    }

    public static MembersInjector<MessageListFragment> create(
            g.a.Provider<ThemeManager> themeManager,
            g.a.Provider<AppConfig> sessionStore,
            g.a.Provider<AnalyticsManager> appPreferences,
            g.a.Provider<d.g.a.d_2> imageLoader,
            g.a.Provider<PeopleRepository2> personRepository,
            g.a.Provider<MessageCache> profileRepository,
            g.a.Provider<HelloRepository> helloRepository,
            g.a.Provider<Session2> helloProvider,
            g.a.Provider<BannerManager> bannerManager,
            g.a.Provider<JobScheduler> analyticsTracker,
            g.a.Provider<CounterStore> channelService,
            g.a.Provider<ExecutorProvider> notificationService,
            g.a.Provider<HelloSessionApi> meetingService,
            g.a.Provider<HelloConfigSource> schedulerService) {
        return new MessageListFragmentInjector(themeManager, sessionStore, appPreferences, imageLoader, personRepository, profileRepository, helloRepository, helloProvider, bannerManager, analyticsTracker, channelService, notificationService, meetingService, schedulerService);
    }

    @Override
    public void injectMembers(MessageListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectDataManager(instance, themeManager);
        instance.sessionStore = sessionStore.get();
        instance.appPreferences = appPreferences.get();
        instance.imageLoader = imageLoader.get();
        instance.imageLoaderRef = imageLoader.get();
        instance.personRepository = personRepository.get();
        instance.profileRepository = profileRepository.get();
        instance.helloRepository = helloRepository.get();
        instance.helloProvider = helloProvider.get();
        instance.bannerManager = bannerManager.get();
        instance.analyticsTracker = analyticsTracker.get();
        instance.channelService = channelService.get();
        instance.notificationService = notificationService.get();
        instance.meetingService = meetingService.get();
        instance.schedulerService = schedulerService.get();
    }
}
