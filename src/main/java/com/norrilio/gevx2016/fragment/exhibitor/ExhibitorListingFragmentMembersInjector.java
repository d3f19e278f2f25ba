/*
 * Fills the injectable fields of an ExhibitorListFragment from five providers. The theme and
 * banner providers are passed to shared helper injectors; the other three are assigned directly.
 * create just wraps the constructor. Each injectMembers call queries each provider once, so
 * provider scoping decides whether instances are shared between fragments.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitorListingFragmentMembersInjector implements MembersInjector<ExhibitorListFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ConfigProvider> appConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  public ExhibitorListingFragmentMembersInjector(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerManagerProvider = bannerManagerProvider;
  }

  /**
   * Static factory equal to the constructor, kept for callers that expect a create method.
   */
  public static MembersInjector<ExhibitorListFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerManagerProvider) {
    return new ExhibitorListingFragmentMembersInjector(
        themeManagerProvider,
        appConfigProvider,
        analyticsManagerProvider,
        eventBusProvider,
        bannerManagerProvider);
  }

  @Override
  public void injectMembers(ExhibitorListFragment instance) {
    // The null check comes first, so a null target fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Theme injection is passed to a shared helper instead of being set directly here.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    // The field names differ from the provider types: sessionManager receives the ConfigProvider
    // and networkMonitor the AnalyticsManager.
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = analyticsManagerProvider.get();
    instance.bus = eventBusProvider.get();
    // Banner injection is also passed to a helper, unlike the factory for
    // ExhibitorListingFragment, which assigns bannerManager directly.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerManagerProvider);
  }
}
