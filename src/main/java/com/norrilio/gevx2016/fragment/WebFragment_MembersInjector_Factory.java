/*
 * Fills five injectable fields of a WebFragment from five providers. The constructor and create
 * only store the providers. injectMembers rejects a null target with NullPointerException, then
 * calls get() once on each provider, assigning theme manager, session manager, network monitor,
 * bus and banner in that order.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector_Factory implements MembersInjector<WebFragment> {
  private final Provider<ThemeManager> daProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<AnalyticsManager> preferencesProvider;

  private final Provider<com.squareup.otto.Bus> imageLoaderProvider;

  private final Provider<BannerManager> bannerProvider;

  public WebFragment_MembersInjector_Factory(
      Provider<ThemeManager> daProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<BannerManager> bannerProvider) {
    this.daProvider = daProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // A null instance fails before any provider is resolved, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themeManager = daProvider.get();
    instance.sessionManager = configProvider.get();
    instance.networkMonitor = preferencesProvider.get();
    instance.bus = imageLoaderProvider.get();
    instance.banner = bannerProvider.get();
  }

  /**
   * Static shortcut for the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<WebFragment> create(
      Provider<ThemeManager> daProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<BannerManager> bannerProvider) {
    return new WebFragment_MembersInjector_Factory(
        daProvider,
        configProvider,
        preferencesProvider,
        imageLoaderProvider,
        bannerProvider);
  }
}
