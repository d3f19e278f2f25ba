/*
 * Fills the injected fields of a FilterProvider from fifteen providers, each stored at
 * construction and asked for its value only when injectMembers runs. create is a static factory
 * that passes its fifteen arguments to the constructor unchanged and in the same order. The
 * provider fields are named differently from the FilterProvider fields they feed, so injectMembers
 * is where to look to see which provider fills which field. The data manager is set first through
 * FragmentMembersInjector, and the remaining fields are then assigned one at a time.
 */
package com.norrilio.gevx2016.fragment.injection;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterProviderMembersInjector implements MembersInjector<FilterProvider> {
  /**
   * Passed on as a provider, not a value, to FragmentMembersInjector.injectDataManager.
   */
  private final Provider<ThemeManager> themeManager;

  private final Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionStore;

  private final Provider<com.norrilio.gevx2016.common.AnalyticsManager> eventConfig;

  /**
   * Supplies the Otto Bus; injectMembers asks it for a value twice.
   */
  private final Provider<com.squareup.otto.Bus> imageLoaderProvider;

  private final Provider<com.norrilio.gevx2016.inject.JobScheduler> preferenceStore;

  private final Provider<com.norrilio.gevx2016.notifications.NotificationsService> networkClient;

  private final Provider<com.norrilio.gevx2016.hello.HelloRepository> analyticsTracker;

  private final Provider<com.norrilio.gevx2016.messaging.messages.MessageCache> eventRepository;

  private final Provider<com.norrilio.gevx2016.banner.BannerManager> bannerManager;

  private final Provider<com.norrilio.gevx2016.session.Session2> listingCache;

  private final Provider<com.norrilio.gevx2016.support.CounterStore> listingRepository;

  private final Provider<com.norrilio.gevx2016.hello.sync.HelloSessionApi> dataSource;

  private final Provider<com.norrilio.gevx2016.notification.sync.SyncContract> searchEngine;

  private final Provider<EventApi> componentProvider;

  private final Provider<AppPreferences> exhibitorDataStore;

  /**
   * Each argument is stored as given and none is checked for null here, so a missing provider only
   * fails when injectMembers calls it.
   */
  public FilterProviderMembersInjector(Provider<ThemeManager> themeManager,
      Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionStore,
      Provider<com.norrilio.gevx2016.common.AnalyticsManager> eventConfig,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<com.norrilio.gevx2016.inject.JobScheduler> preferenceStore,
      Provider<com.norrilio.gevx2016.notifications.NotificationsService> networkClient,
      Provider<com.norrilio.gevx2016.hello.HelloRepository> analyticsTracker,
      Provider<com.norrilio.gevx2016.messaging.messages.MessageCache> eventRepository,
      Provider<com.norrilio.gevx2016.banner.BannerManager> bannerManager,
      Provider<com.norrilio.gevx2016.session.Session2> listingCache,
      Provider<com.norrilio.gevx2016.support.CounterStore> listingRepository,
      Provider<com.norrilio.gevx2016.hello.sync.HelloSessionApi> dataSource,
      Provider<com.norrilio.gevx2016.notification.sync.SyncContract> searchEngine, 
		Provider<EventApi> componentProvider,
      Provider<AppPreferences> exhibitorDataStore) {
    this.themeManager = themeManager;
    this.sessionStore = sessionStore;
    this.eventConfig = eventConfig;
    this.imageLoaderProvider = imageLoaderProvider;
    this.preferenceStore = preferenceStore;
    this.networkClient = networkClient;
    this.analyticsTracker = analyticsTracker;
    this.eventRepository = eventRepository;
    this.bannerManager = bannerManager;
    this.listingCache = listingCache;
    this.listingRepository = listingRepository;
    this.dataSource = dataSource;
    this.searchEngine = searchEngine;
	  this.componentProvider = componentProvider;
    this.exhibitorDataStore = exhibitorDataStore;
  }

  /**
   * Each argument keeps its position when forwarded, so adding a provider means adding it at the
   * same place in both parameter lists and in this call.
   */
  public static MembersInjector<FilterProvider> create(
      Provider<ThemeManager> themeManager,
      Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionStore,
      Provider<com.norrilio.gevx2016.common.AnalyticsManager> eventConfig,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<com.norrilio.gevx2016.inject.JobScheduler> preferenceStore,
      Provider<com.norrilio.gevx2016.notifications.NotificationsService> networkClient,
      Provider<com.norrilio.gevx2016.hello.HelloRepository> analyticsTracker,
      Provider<com.norrilio.gevx2016.messaging.messages.MessageCache> eventRepository,
      Provider<com.norrilio.gevx2016.banner.BannerManager> bannerManager,
      Provider<com.norrilio.gevx2016.session.Session2> listingCache,
      Provider<com.norrilio.gevx2016.support.CounterStore> listingRepository,
      Provider<com.norrilio.gevx2016.hello.sync.HelloSessionApi> dataSource,
      Provider<com.norrilio.gevx2016.notification.sync.SyncContract> searchEngine,
	  Provider<EventApi> componentProvider,
      Provider<AppPreferences> exhibitorDataStore) {
    return new FilterProviderMembersInjector(
		        themeManager,
				        sessionStore,
				        eventConfig,
				        imageLoaderProvider,
				        preferenceStore,
				        networkClient,
				        analyticsTracker,
				        eventRepository,
				        bannerManager,
				        listingCache,
				        listingRepository,
				        dataSource,
				        searchEngine,
				        componentProvider,
				        exhibitorDataStore);
  }

  @Override
  public void injectMembers(FilterProvider instance) {
    // A null target is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The data manager is set first, through the shared fragment injector, from the themeManager
    // provider.
    com.norrilio.gevx2016.fragment.FragmentMembersInjector.injectDataManager(instance, themeManager);
    instance.sessionManager = sessionStore.get();
    // networkMonitor takes the AnalyticsManager supplied by eventConfig.
    instance.networkMonitor = eventConfig.get();
    // The same provider is asked twice, for bus and eventBus; whether both fields
    // end up holding one object depends on that provider's scope.
    instance.bus = imageLoaderProvider.get();
    instance.eventBus = imageLoaderProvider.get();
    // Each remaining line asks one provider for a value; nothing is cached here, so each
    // injectMembers call asks every provider again.
    instance.jobScheduler = preferenceStore.get();
    instance.notificationsService = networkClient.get();
    instance.helloRepository = analyticsTracker.get();
    instance.messageCache = eventRepository.get();
    instance.banner = bannerManager.get();
    // session is filled from the provider named listingCache, which supplies Session2.
    instance.session = listingCache.get();
    instance.counterStore = listingRepository.get();
    instance.helloSessionApi = dataSource.get();
    instance.syncContract = searchEngine.get();
	  // eventApi comes from componentProvider, the only provider of EventApi.
	  instance.eventApi = componentProvider.get();
    // appPreferences, the last field set, comes from the provider named exhibitorDataStore.
    instance.appPreferences = exhibitorDataStore.get();
  }
}
