/*
 * Dagger members injector that fills a FeaturedFragment from five providers. create builds one
 * from the providers. injectMembers calls get on each provider once per injection and sets three
 * fields directly. It leaves the theme and banner members to the static helpers in
 * FragmentMembersInjector and BaseContentFragmentMembersInjector. A null fragment is rejected with
 * NullPointerException before anything is set.
 */
package com.norrilio.gevx2016.injection;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<ConfigProvider> commonProvider;
  private final Provider<AnalyticsManager> helperProvider;
  private final Provider<Bus> busProvider;
  private final Provider<BannerManager> bannerProvider;

  public BaseFragmentInjector(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> helperProvider,
      Provider<Bus> busProvider,
      Provider<BannerManager> bannerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.commonProvider = commonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
    this.bannerProvider = bannerProvider;
  }

  /**
   * Static factory with the constructor's argument order; each provider is stored, not called,
   * until injectMembers runs.
   */
  public static MembersInjector<FeaturedFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> helperProvider,
      Provider<Bus> busProvider,
      Provider<BannerManager> bannerProvider) {
    return new BaseFragmentInjector(
        themeManagerProvider, commonProvider, helperProvider, busProvider, bannerProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The theme provider itself, not a value from it, is handed to the helper.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    // The ConfigProvider value goes into sessionManager and the AnalyticsManager value into
    // networkMonitor; keep them paired as written.
    instance.sessionManager = commonProvider.get();
    instance.networkMonitor = helperProvider.get();
    instance.bus = busProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
  }
}
