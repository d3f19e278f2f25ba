/*
 * Dagger members injector for HelloViewPagerFragment. It holds eleven providers, received in a
 * fixed order through the constructor or the static create factory. On injectMembers it takes one
 * instance from each provider and writes it into a fragment field. The first provider is passed
 * whole to FragmentMembersInjector.injectDataManager rather than read here, while the other ten
 * are each read once with get() per injection. Provider names do not follow their types, so the
 * pairing with fragment fields is set only by the assignments in injectMembers.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelloViewPagerFragment_MembersInjector implements MembersInjector<HelloViewPagerFragment> {
    /**
     * Provider of ThemeManager; this class only forwards it to FragmentMembersInjector and never
     * calls get() on it itself.
     */
    private final Provider<ThemeManager> appSession;
    private final Provider<ConfigProvider> appConfig;
    private final Provider<AnalyticsManager> analyticsTracker;
    private final Provider<Bus> eventBus;
    private final Provider<HelloRepository> sessionRepository;
    private final Provider<MessageCache> userRepository;
    private final Provider<HelloConfigSource> connectionsRepository;
    private final Provider<MeetingService> meetingsRepository;
    private final Provider<Session2> connectivityMonitor;
    private final Provider<PeopleRepository2> personFilter;
    private final Provider<HelloSessionApi> syncRepository;

    /**
     * Only stores each provider as given; no provider is called during construction, so instances
     * are obtained only at injection time.
     */
    public HelloViewPagerFragment_MembersInjector(Provider<ThemeManager> appSession,
            Provider<ConfigProvider> appConfig,
            Provider<AnalyticsManager> analyticsTracker, Provider<Bus> eventBus,
            Provider<HelloRepository> sessionRepository, Provider<MessageCache> userRepository,
            Provider<HelloConfigSource> connectionsRepository, Provider<MeetingService> meetingsRepository,
            Provider<Session2> connectivityMonitor, Provider<PeopleRepository2> personFilter,
            Provider<HelloSessionApi> syncRepository) {
        this.appSession = appSession;
        this.appConfig = appConfig;
        this.analyticsTracker = analyticsTracker;
        this.eventBus = eventBus;
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
        this.connectionsRepository = connectionsRepository;
        this.meetingsRepository = meetingsRepository;
        this.connectivityMonitor = connectivityMonitor;
        this.personFilter = personFilter;
        this.syncRepository = syncRepository;
    }

    /**
     * Static factory equivalent to the constructor, taking the same eleven providers in the same
     * order.
     */
    public static MembersInjector<HelloViewPagerFragment> create(Provider<ThemeManager> appSession,
            Provider<ConfigProvider> appConfig,
            Provider<AnalyticsManager> analyticsTracker,
            Provider<Bus> eventBus,
            Provider<HelloRepository> sessionRepository,
            Provider<MessageCache> userRepository,
            Provider<HelloConfigSource> connectionsRepository,
            Provider<MeetingService> meetingsRepository,
            Provider<Session2> connectivityMonitor,
            Provider<PeopleRepository2> personFilter,
            Provider<HelloSessionApi> syncRepository) {
        return new HelloViewPagerFragment_MembersInjector(
        appSession, appConfig, analyticsTracker, eventBus, sessionRepository, userRepository,
            connectionsRepository, meetingsRepository, connectivityMonitor, personFilter, syncRepository);}

    @Override
    public void injectMembers(HelloViewPagerFragment instance) {
        // A null target fails fast with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Injection of the shared fragment base members is delegated, passing the ThemeManager
        // provider itself rather than an instance.
        FragmentMembersInjector.injectDataManager(instance, appSession);
        // Each remaining field gets the result of one get() call. For example, sessionManager gets
        // the ConfigProvider, networkMonitor the AnalyticsManager, and session the Session2 from
        // connectivityMonitor.
        instance.sessionManager = appConfig.get();
        instance.networkMonitor = analyticsTracker.get();
        instance.bus = eventBus.get();
        instance.helloRepository = sessionRepository.get();
        instance.helloCache = userRepository.get();
        instance.configProvider = connectionsRepository.get();
        instance.meetingRepository = meetingsRepository.get();
        instance.session = connectivityMonitor.get();
        instance.peopleManager = personFilter.get();
        instance.helloEventSource = syncRepository.get();
    }
}
