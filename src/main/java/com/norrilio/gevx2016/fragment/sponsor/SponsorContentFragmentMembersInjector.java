/*
 * Fills the injectable fields of a SponsorContentFragment from five Dagger providers. create and
 * the constructor just store the providers. injectMembers then pulls a value from each provider on
 * every call. The ThemeManager and BannerManager providers go to shared injector helpers. The
 * ConfigProvider, AnalyticsManager and Otto Bus values are assigned straight into the fragment's
 * sessionManager, networkMonitor and bus fields, in that pairing.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SponsorContentFragmentMembersInjector
    implements MembersInjector<SponsorContentFragment> {
  private final Provider<ThemeManager> themeProvider;

  private final Provider<ConfigProvider> commonProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<com.squareup.otto.Bus> glideProvider;

  private final Provider<BannerManager> bannerProvider;

  public SponsorContentFragmentMembersInjector(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<com.squareup.otto.Bus> glideProvider,
      Provider<BannerManager> bannerProvider) {
    this.themeProvider = themeProvider;
    this.commonProvider = commonProvider;
    this.analyticsProvider = analyticsProvider;
    this.glideProvider = glideProvider;
    this.bannerProvider = bannerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SponsorContentFragment> create(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<com.squareup.otto.Bus> glideProvider,
      Provider<BannerManager> bannerProvider) {
    return new SponsorContentFragmentMembersInjector(
        themeProvider, commonProvider, analyticsProvider, glideProvider, bannerProvider);
  }

  @Override
  public void injectMembers(SponsorContentFragment instance) {
    // Rejects a null target before any provider is consulted, so no provider's get() runs for a
    // null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not its value, to the shared helper, which does its own lookup.
    FragmentMembersInjector.injectDataManager(instance, themeProvider);
    // Each get() is called once per injectMembers call, so scoping of these providers decides
    // whether fragments share instances.
    instance.sessionManager = commonProvider.get();
    instance.networkMonitor = analyticsProvider.get();
    instance.bus = glideProvider.get();
    // The banner field is filled by the base-class injector helper.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
  }
}
