package com.norrilio.gevx2016.fragment.injection;

import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

public final class PlaceholderFragmentMembersInjector implements e.b_2<PlaceholderFragment> {
  private final g.a.a_2<com.norrilio.gevx2016.common.ThemeManager> themeManagerProvider;
  private final g.a.a_2<com.norrilio.gevx2016.common.AppConfig> appConfigProvider;
  private final g.a.a_2<com.norrilio.gevx2016.common.AnalyticsManager> analyticsManagerProvider;
  private final g.a.a_2<d.g.a.d_2> eventBusProvider;
  private final g.a.a_2<com.norrilio.gevx2016.banner.BannerManager> bannerProvider;
  private final g.a.a_2<d.f.a.a.g_2> analyticsTrackerProvider;

  public PlaceholderFragmentMembersInjector(
      g.a.a_2<com.norrilio.gevx2016.common.ThemeManager> themeManagerProvider,
      g.a.a_2<com.norrilio.gevx2016.common.AppConfig> appConfigProvider,
      g.a.a_2<com.norrilio.gevx2016.common.AnalyticsManager> analyticsManagerProvider,
      g.a.a_2<d.g.a.d_2> eventBusProvider,
      g.a.a_2<com.norrilio.gevx2016.banner.BannerManager> bannerProvider,
      g.a.a_2<d.f.a.a.g_2> analyticsTrackerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static e.b_2<PlaceholderFragment> create(
      g.a.a_2<com.norrilio.gevx2016.common.ThemeManager> themeManagerProvider,
      g.a.a_2<com.norrilio.gevx2016.common.AppConfig> appConfigProvider,
      g.a.a_2<com.norrilio.gevx2016.common.AnalyticsManager> analyticsManagerProvider,
      g.a.a_2<d.g.a.d_2> eventBusProvider,
      g.a.a_2<com.norrilio.gevx2016.banner.BannerManager> bannerProvider,
      g.a.a_2<d.f.a.a.g_2> analyticsTrackerProvider) {
      return new PlaceholderFragmentMembersInjector(themeManagerProvider, appConfigProvider, analyticsManagerProvider, eventBusProvider, bannerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PlaceholderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = analyticsManagerProvider.get();
    instance.bus = eventBusProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    instance.eventBus = eventBusProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
