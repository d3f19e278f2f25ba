/*
 * Dagger members injector that fills a PlaceholderFragment's injected fields from six providers.
 * The constructor and create only store the providers; each injectMembers call pulls values from
 * them, so how long a value is shared depends on the providers. Superclass fields are set first,
 * some through their own injector helpers, then the fragment's own eventBus and analyticsTracker.
 */
package com.norrilio.gevx2016.fragment.injection;

import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

public final class PlaceholderFragmentMembersInjector implements dagger.MembersInjector<PlaceholderFragment> {
  private final javax.inject.Provider<com.norrilio.gevx2016.common.ThemeManager> themeManagerProvider;
  private final javax.inject.Provider<com.norrilio.gevx2016.common.ConfigProvider> appConfigProvider;
  private final javax.inject.Provider<com.norrilio.gevx2016.common.AnalyticsManager> analyticsManagerProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;
  private final javax.inject.Provider<com.norrilio.gevx2016.banner.BannerManager> bannerProvider;
  private final javax.inject.Provider<com.path.android.jobqueue.JobManager> analyticsTrackerProvider;

  public PlaceholderFragmentMembersInjector(
      javax.inject.Provider<com.norrilio.gevx2016.common.ThemeManager> themeManagerProvider,
      javax.inject.Provider<com.norrilio.gevx2016.common.ConfigProvider> appConfigProvider,
      javax.inject.Provider<com.norrilio.gevx2016.common.AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider,
      javax.inject.Provider<com.norrilio.gevx2016.banner.BannerManager> bannerProvider,
      javax.inject.Provider<com.path.android.jobqueue.JobManager> analyticsTrackerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<PlaceholderFragment> create(
      javax.inject.Provider<com.norrilio.gevx2016.common.ThemeManager> themeManagerProvider,
      javax.inject.Provider<com.norrilio.gevx2016.common.ConfigProvider> appConfigProvider,
      javax.inject.Provider<com.norrilio.gevx2016.common.AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider,
      javax.inject.Provider<com.norrilio.gevx2016.banner.BannerManager> bannerProvider,
      javax.inject.Provider<com.path.android.jobqueue.JobManager> analyticsTrackerProvider) {
      return new PlaceholderFragmentMembersInjector(themeManagerProvider, appConfigProvider, analyticsManagerProvider, eventBusProvider, bannerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PlaceholderFragment instance) {
    // A null instance fails with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The theme manager provider itself is handed over, so FragmentMembersInjector decides when to
    // call get.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = analyticsManagerProvider.get();
    // bus and eventBus are filled by two separate get calls on eventBusProvider; they hold one Bus
    // only if that provider returns a shared instance.
    instance.bus = eventBusProvider.get();
    // As with the theme manager, the banner provider is passed on, not its value.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    instance.eventBus = eventBusProvider.get();
    // This is the JobManager that createFragmentForItem queues analytics jobs on.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
