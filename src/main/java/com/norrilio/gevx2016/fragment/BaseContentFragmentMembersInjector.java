/*
 * Dagger members injector for BaseContentFragment that holds five providers. injectMembers()
 * writes the four fields shared with the feeds fragment injector plus the banner manager. create()
 * builds an instance, and injectBanner() sets only the banner field from a given provider.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseContentFragmentMembersInjector implements MembersInjector<BaseContentFragment> {
  private final Provider<ThemeManager> sessionStore;

  private final Provider<ConfigProvider> remoteConfig;

  private final Provider<AnalyticsManager> themeManager;

  private final Provider<com.squareup.otto.Bus> eventBus;

  private final Provider<BannerManager> bannerProvider;

  public BaseContentFragmentMembersInjector(Provider<ThemeManager> sessionStore, Provider<ConfigProvider> remoteConfig, Provider<AnalyticsManager> themeManager, Provider<com.squareup.otto.Bus> eventBus, Provider<BannerManager> bannerProvider) {
    this.sessionStore = sessionStore;
    this.remoteConfig = remoteConfig;
    this.themeManager = themeManager;
    this.eventBus = eventBus;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<BaseContentFragment> create(Provider<ThemeManager> sessionStore, Provider<ConfigProvider> remoteConfig, Provider<AnalyticsManager> themeManager, Provider<com.squareup.otto.Bus> eventBus, Provider<BannerManager> bannerProvider) {
    return new BaseContentFragmentMembersInjector(sessionStore, remoteConfig, themeManager, eventBus, bannerProvider);
  }

  @Override
  public void injectMembers(BaseContentFragment instance) {
    // A null target throws before any provider is asked for a value, so no field is half written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Same positional pairing as the feeds injector: provider names do not match the fields they
    // fill, so sessionStore supplies themeManager.
    instance.themeManager = sessionStore.get();
    instance.sessionManager = remoteConfig.get();
    instance.networkMonitor = themeManager.get();
    instance.bus = eventBus.get();
    // onBackStackChanged() dereferences banner, so this assignment, reached through onCreate(),
    // must happen before the child back stack first changes.
    instance.banner = bannerProvider.get();
  }

  /**
   * Has no null check, so a null instance raises NullPointerException on the assignment.
   */
  public static void injectBanner(BaseContentFragment instance, Provider<BannerManager> bannerProvider) {
    instance.banner = bannerProvider.get();
  }
}
