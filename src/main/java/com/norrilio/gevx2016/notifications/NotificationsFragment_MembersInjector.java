/*
 * Fills a NotificationsFragment's injected members from five providers. create and the constructor
 * only store the providers, and each injectMembers call reads every provider again.
 * sessionManager, networkMonitor and bus are assigned directly. The data manager and the banner
 * are delegated to the FragmentMembersInjector and BaseContentFragmentMembersInjector helpers,
 * which receive the providers themselves.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<ThemeManager> dataProvider;
  private final Provider<ConfigProvider> sessionManagerProvider;
  private final Provider<AnalyticsManager> networkMonitorProvider;
  private final Provider<Bus> busProvider;
  private final Provider<BannerManager> bannerProvider;

  public NotificationsFragment_MembersInjector(Provider<ThemeManager> dataProvider,
      Provider<ConfigProvider> sessionManagerProvider,
      Provider<AnalyticsManager> networkMonitorProvider, Provider<Bus> busProvider, Provider<BannerManager> bannerProvider) {
    this.dataProvider = dataProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.busProvider = busProvider;
      this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<NotificationsFragment>  create(Provider<ThemeManager> dataProvider,
      Provider<ConfigProvider> sessionManagerProvider,
      Provider<AnalyticsManager> networkMonitorProvider, Provider<Bus> busProvider, Provider<BannerManager> bannerProvider) {
    return new NotificationsFragment_MembersInjector(
        dataProvider, sessionManagerProvider, networkMonitorProvider, busProvider, bannerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Rejects null with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider rather than a value, so the helper decides when get() is
    // called.
    FragmentMembersInjector.injectDataManager(instance, dataProvider);
    instance.sessionManager = sessionManagerProvider.get();
    instance.networkMonitor = networkMonitorProvider.get();
    // Each get() here runs once per injection, so a provider that builds new objects gives each
    // fragment its own.
    instance.bus = busProvider.get();
      BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
  }
}
