/*
 * Fills GridMenuHostFragment's injected fields from Dagger providers. The constructor, or create,
 * stores six providers. injectMembers rejects null and passes the theme manager and banner manager
 * providers to the shared injectors. It then assigns the results of get() for config, analytics
 * manager, Otto bus and job manager. The JobManager provider's result goes into the field named
 * eventBus, which createItemFragment uses for analytics jobs, while the Otto Bus goes into bus.
 * Injection has to finish before createItemFragment can queue jobs.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GridMenuHostFragment_MembersInjector implements MembersInjector<GridMenuHostFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ConfigProvider> appConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<com.path.android.jobqueue.JobManager> analyticsTrackerProvider;

  public GridMenuHostFragment_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<com.path.android.jobqueue.JobManager> analyticsTrackerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<GridMenuHostFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<com.path.android.jobqueue.JobManager> analyticsTrackerProvider) {
    // Forwards the providers to the constructor in the same order.
    return new GridMenuHostFragment_MembersInjector(themeManagerProvider, appConfigProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(GridMenuHostFragment instance) {
    // Rejects null up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = analyticsManagerProvider.get();
    instance.bus = eventBusProvider.get();
    // Banner injection goes through BaseContentFragment's own injector, so the Provider is passed,
    // not a resolved instance.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerManagerProvider);
    instance.eventBus = analyticsTrackerProvider.get();
  }
}
