/*
 * Dagger members injector for MessageListFragment. It is built with one javax.inject.Provider per
 * dependency and, for each fragment instance, fills the fragment's fields from those providers.
 * The themeManager provider itself is handed to FragmentMembersInjector.injectDataManager. Every
 * other field gets the result of its own get() call at injection time, so the providers decide
 * whether instances are shared or new. The imageLoader provider is called twice, once for
 * imageLoader and once for imageLoaderRef.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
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

import dagger.MembersInjector;

public final class MessageListFragmentInjector
        implements MembersInjector<MessageListFragment> {
    /**
     * Providers are stored rather than resolved here, so nothing is created until injectMembers
     * runs. Each field is named after the fragment field that receives its value, which is not
     * always the name of its type.
     */
    private final javax.inject.Provider<ThemeManager> themeManager;

    private final javax.inject.Provider<ConfigProvider> sessionStore;

    private final javax.inject.Provider<AnalyticsManager> appPreferences;

    private final javax.inject.Provider<com.squareup.otto.Bus> imageLoader;

    private final javax.inject.Provider<PeopleRepository2> personRepository;

    private final javax.inject.Provider<MessageCache> profileRepository;

    private final javax.inject.Provider<HelloRepository> helloRepository;

    private final javax.inject.Provider<Session2> helloProvider;

    private final javax.inject.Provider<BannerManager> bannerManager;

    private final javax.inject.Provider<JobScheduler> analyticsTracker;

    private final javax.inject.Provider<CounterStore> channelService;

    private final javax.inject.Provider<ExecutorProvider> notificationService;

    private final javax.inject.Provider<HelloSessionApi> meetingService;

    private final javax.inject.Provider<HelloConfigSource> schedulerService;

    /**
     * The parameter order must match the order in create, because create forwards its arguments by
     * position.
     */
    public MessageListFragmentInjector(
            javax.inject.Provider<ThemeManager> themeManager,
            javax.inject.Provider<ConfigProvider> sessionStore,
            javax.inject.Provider<AnalyticsManager> appPreferences,
            javax.inject.Provider<com.squareup.otto.Bus> imageLoader,
            javax.inject.Provider<PeopleRepository2> personRepository,
            javax.inject.Provider<MessageCache> profileRepository,
            javax.inject.Provider<HelloRepository> helloRepository,
            javax.inject.Provider<Session2> helloProvider,
            javax.inject.Provider<BannerManager> bannerManager,
            javax.inject.Provider<JobScheduler> analyticsTracker,
            javax.inject.Provider<CounterStore> channelService,
            javax.inject.Provider<ExecutorProvider> notificationService,
            javax.inject.Provider<HelloSessionApi> meetingService,
            javax.inject.Provider<HelloConfigSource> schedulerService) {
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

    /**
     * Static factory that returns the injector under its MembersInjector interface. It adds no
     * logic of its own.
     */
    public static MembersInjector<MessageListFragment> create(
            javax.inject.Provider<ThemeManager> themeManager,
            javax.inject.Provider<ConfigProvider> sessionStore,
            javax.inject.Provider<AnalyticsManager> appPreferences,
            javax.inject.Provider<com.squareup.otto.Bus> imageLoader,
            javax.inject.Provider<PeopleRepository2> personRepository,
            javax.inject.Provider<MessageCache> profileRepository,
            javax.inject.Provider<HelloRepository> helloRepository,
            javax.inject.Provider<Session2> helloProvider,
            javax.inject.Provider<BannerManager> bannerManager,
            javax.inject.Provider<JobScheduler> analyticsTracker,
            javax.inject.Provider<CounterStore> channelService,
            javax.inject.Provider<ExecutorProvider> notificationService,
            javax.inject.Provider<HelloSessionApi> meetingService,
            javax.inject.Provider<HelloConfigSource> schedulerService) {
        return new MessageListFragmentInjector(themeManager, sessionStore, appPreferences, imageLoader, personRepository, profileRepository, helloRepository, helloProvider, bannerManager, analyticsTracker, channelService, notificationService, meetingService, schedulerService);
    }

    @Override
    public void injectMembers(MessageListFragment instance) {
        // A null fragment is rejected with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is the only dependency passed on as a provider rather than an instance.
        FragmentMembersInjector.injectDataManager(instance, themeManager);
        instance.sessionStore = sessionStore.get();
        instance.appPreferences = appPreferences.get();
        instance.imageLoader = imageLoader.get();
        // A second get() call is made, so these two fields hold the same object only if the
        // provider returns a shared instance.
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
