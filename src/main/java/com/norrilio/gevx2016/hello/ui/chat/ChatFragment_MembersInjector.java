/*
 * Injects a ChatFragment in two steps. First the supertype injector fills the members declared
 * higher up the hierarchy, then each of this screen's sixteen fields is assigned from its own
 * provider. The providers are held rather than their values, so each call to injectMembers asks
 * every provider again. Field names do not always match the types they hold, such as a
 * JobScheduler in messageLogger, so the provider type, not the field name, tells what a field
 * receives.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the chat screen's fields after the ones every BaseEventFragment shares.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    /**
     * Injector for the members of ChatFragment's supertypes, run before the fields below are set.
     */
    private final MembersInjector<? super ChatFragment> supertypeInjector;
    /**
     * There is one provider per field, each named after the field it fills, and the field takes
     * whatever the provider's get returns.
     */
    private final Provider<MeetingService> meetingServiceProvider;
    private final Provider<NotificationsService> busRegistryProvider;
    private final Provider<JobScheduler> messageLoggerProvider;
    private final Provider<CounterStore> eventTrackerProvider;
    private final Provider<ExecutorProvider> analyticsTrackerProvider;
    private final Provider<HelloRepository> helloRepositoryProvider;
    private final Provider<PeopleRepository> personRepositoryProvider;
    private final Provider<MessageCache> messageRemoteProvider;
    private final Provider<Session2> userSessionProvider;
    private final Provider<HelloSessionApi> helloChannelProvider;
    private final Provider<SyncContract> channelStoreProvider;
    private final Provider<DeviceTokenStore> deviceTokenStoreProvider;
    private final Provider<BannerManager> bannerManagerProvider;
    private final Provider<HelloConfigSource> helloConfigStoreProvider;
    private final Provider<ConfigProvider> sessionManager5Provider;
    private final Provider<UIConfigManager> brandManagerProvider;

    /**
     * Stores the providers only; no get call happens until injectMembers runs.
     */
    public ChatFragment_MembersInjector(MembersInjector<? super ChatFragment> supertypeInjector,
            Provider<MeetingService> meetingServiceProvider,
            Provider<NotificationsService> busRegistryProvider,
            Provider<JobScheduler> messageLoggerProvider,
            Provider<CounterStore> eventTrackerProvider,
            Provider<ExecutorProvider> analyticsTrackerProvider,
            Provider<HelloRepository> helloRepositoryProvider,
            Provider<PeopleRepository> personRepositoryProvider,
            Provider<MessageCache> messageRemoteProvider, Provider<Session2> userSessionProvider,
            Provider<HelloSessionApi> helloChannelProvider,
            Provider<SyncContract> channelStoreProvider,
            Provider<DeviceTokenStore> deviceTokenStoreProvider,
            Provider<BannerManager> bannerManagerProvider,
            Provider<HelloConfigSource> helloConfigStoreProvider,
            Provider<ConfigProvider> sessionManager5Provider,
            Provider<UIConfigManager> brandManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.meetingServiceProvider = meetingServiceProvider;
        this.busRegistryProvider = busRegistryProvider;
        this.messageLoggerProvider = messageLoggerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.helloRepositoryProvider = helloRepositoryProvider;
        this.personRepositoryProvider = personRepositoryProvider;
        this.messageRemoteProvider = messageRemoteProvider;
        this.userSessionProvider = userSessionProvider;
        this.helloChannelProvider = helloChannelProvider;
        this.channelStoreProvider = channelStoreProvider;
        this.deviceTokenStoreProvider = deviceTokenStoreProvider;
        this.bannerManagerProvider = bannerManagerProvider;
        this.helloConfigStoreProvider = helloConfigStoreProvider;
        this.sessionManager5Provider = sessionManager5Provider;
        this.brandManagerProvider = brandManagerProvider;
    }

    /**
     * A static factory that takes the supertype injector and the sixteen providers in the
     * constructor's order.
     */
    public static MembersInjector<ChatFragment> create(MembersInjector<? super ChatFragment> supertypeInjector,
            Provider<MeetingService> meetingServiceProvider,
            Provider<NotificationsService> busRegistryProvider,
            Provider<JobScheduler> messageLoggerProvider,
            Provider<CounterStore> eventTrackerProvider,
            Provider<ExecutorProvider> analyticsTrackerProvider,
            Provider<HelloRepository> helloRepositoryProvider,
            Provider<PeopleRepository> personRepositoryProvider,
            Provider<MessageCache> messageRemoteProvider, Provider<Session2> userSessionProvider,
            Provider<HelloSessionApi> helloChannelProvider,
            Provider<SyncContract> channelStoreProvider,
            Provider<DeviceTokenStore> deviceTokenStoreProvider,
            Provider<BannerManager> bannerManagerProvider,
            Provider<HelloConfigSource> helloConfigStoreProvider,
            Provider<ConfigProvider> sessionManager5Provider,
            Provider<UIConfigManager> brandManagerProvider) {
        return new ChatFragment_MembersInjector(supertypeInjector, meetingServiceProvider,
                busRegistryProvider, messageLoggerProvider, eventTrackerProvider, analyticsTrackerProvider,
                helloRepositoryProvider, personRepositoryProvider, messageRemoteProvider,
                userSessionProvider, helloChannelProvider, channelStoreProvider, deviceTokenStoreProvider,
                bannerManagerProvider, helloConfigStoreProvider, sessionManager5Provider,
                brandManagerProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // A null fragment fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype members come first, so their values are in place before the chat fields
        // are assigned. If the supertype injector throws, none of these fields are set.
        supertypeInjector.injectMembers(instance);
        // Each get is called here in field order, so a provider that throws leaves the fields
        // after it unset and those before it filled.
        instance.meetingService = meetingServiceProvider.get();
        instance.busRegistry = busRegistryProvider.get();
        instance.messageLogger = messageLoggerProvider.get();
        instance.eventTracker = eventTrackerProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        // ConnectPromptClickListener reads this field to create a hello.
        instance.helloRepository = helloRepositoryProvider.get();
        instance.personRepository = personRepositoryProvider.get();
        instance.messageRemote = messageRemoteProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.helloChannel = helloChannelProvider.get();
        instance.channelStore = channelStoreProvider.get();
        instance.deviceTokenStore = deviceTokenStoreProvider.get();
        instance.bannerManager = bannerManagerProvider.get();
        instance.helloConfigStore = helloConfigStoreProvider.get();
        instance.sessionManager5 = sessionManager5Provider.get();
        instance.brandManager = brandManagerProvider.get();
    }
}
