/*
 * Fills a NotificationListFragment's injected fields from fourteen Dagger providers, one per
 * dependency. The constructor and the create factory only store the providers; no provider is
 * resolved until injectMembers runs. injectMembers first sets the inherited base-class fields and
 * then the fragment's own @Inject fields. Provider names don't always match the type they supply,
 * so the generic type is the guide to what each one returns.
 */
package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.ResourceStrings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationListFragmentInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ThemeManager> contextProvider;

  private final Provider<ConfigProvider> appConfigProvider;

  private final Provider<AnalyticsManager> preferencesProvider;

  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<NotificationsService> presenterProvider;

  private final Provider<Session2> sessionProvider;

  private final Provider<HelloRepository> meetingRepositoryProvider;

  private final Provider<com.path.android.jobqueue.JobManager> analyticsProvider;

  private final Provider<SyncContract> notificationEventsProvider;

  private final Provider<UIConfigManager> eventTrackerProvider;

  private final Provider<AppPreferences> sessionManagerProvider;

  private final Provider<ResourceStrings> stringResolverProvider;

  private final Provider<HelloConfigSource> meetingSettingsProvider;

  /**
   * Only stores the providers; resolving them is left to injectMembers, so creating this injector
   * never builds a dependency.
   */
  public NotificationListFragmentInjector(
      Provider<ThemeManager> contextProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<NotificationsService> presenterProvider,
      Provider<Session2> sessionProvider,
      Provider<HelloRepository> meetingRepositoryProvider,
      Provider<com.path.android.jobqueue.JobManager> analyticsProvider,
      Provider<SyncContract> notificationEventsProvider,
      Provider<UIConfigManager> eventTrackerProvider,
      Provider<AppPreferences> sessionManagerProvider,
      Provider<ResourceStrings> stringResolverProvider,
      Provider<HelloConfigSource> meetingSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.meetingRepositoryProvider = meetingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationEventsProvider = notificationEventsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.meetingSettingsProvider = meetingSettingsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; callers must keep that order,
   * since several parameters differ only by generic type.
   */
  public static MembersInjector<NotificationListFragment> create(
      Provider<ThemeManager> contextProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<NotificationsService> presenterProvider,
      Provider<Session2> sessionProvider,
      Provider<HelloRepository> meetingRepositoryProvider,
      Provider<com.path.android.jobqueue.JobManager> analyticsProvider,
      Provider<SyncContract> notificationEventsProvider,
      Provider<UIConfigManager> eventTrackerProvider,
      Provider<AppPreferences> sessionManagerProvider,
      Provider<ResourceStrings> stringResolverProvider,
      Provider<HelloConfigSource> meetingSettingsProvider) {    return new NotificationListFragmentInjector(
        contextProvider, appConfigProvider, preferencesProvider, eventBusProvider, bannerProvider, presenterProvider, sessionProvider, meetingRepositoryProvider, analyticsProvider, notificationEventsProvider, eventTrackerProvider, sessionManagerProvider, stringResolverProvider, meetingSettingsProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // A null fragment is rejected up front instead of failing partway through the field
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, through the shared fragment injector, then the fields
    // declared on this fragment's own superclasses.
    FragmentMembersInjector.injectDataManager(instance, contextProvider);
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = preferencesProvider.get();
    instance.bus = eventBusProvider.get();
    // bannerProvider feeds both the base class banner and bannerHelper below; whether the two get
    // one instance depends on how the provider is scoped.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // The NotificationsService from presenterProvider becomes the store that the fragment later
    // hands to its presenter and registers its token listener with.
    instance.notificationStore = presenterProvider.get();
    instance.userSession = sessionProvider.get();
    instance.meetingRepository = meetingRepositoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.bannerHelper = bannerProvider.get();
    instance.notificationEvents = notificationEventsProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
    // sessionManagerProvider supplies the AppPreferences held in sessionManager2, which is
    // separate from the ConfigProvider put into sessionManager above.
    instance.sessionManager2 = sessionManagerProvider.get();
    instance.stringResolver = stringResolverProvider.get();
    instance.meetingSettings = meetingSettingsProvider.get();
  }
}
