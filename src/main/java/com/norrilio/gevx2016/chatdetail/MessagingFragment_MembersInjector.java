/*
 * Dagger members injector that fills a MessagingFragment's fields from six providers. It covers
 * both the inherited base-fragment fields and the fragment's own eventBus and presenter. The
 * static create method and the constructor are equivalent. Each injectMembers call pulls values
 * from the providers in base-class-first order.
 */
package com.norrilio.gevx2016.chatdetail;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagingFragment_MembersInjector
    implements MembersInjector<MessagingFragment> {
  private final Provider<ThemeManager> themeProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<HelloConfigSource> helloConfigProvider;

  public MessagingFragment_MembersInjector(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<HelloConfigSource> helloConfigProvider) {
    this.themeProvider = themeProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.helloConfigProvider = helloConfigProvider;
  }

  /**
   * Factory form of the constructor: it stores the providers without calling them, so no
   * dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<MessagingFragment> create(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<HelloConfigSource> helloConfigProvider) {
    return new MessagingFragment_MembersInjector(
        themeProvider,
        configProvider,
        analyticsProvider,
        eventBusProvider,
        bannerProvider,
        helloConfigProvider);
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    // A null target fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, following the inheritance order. The helper injectors
    // receive the providers themselves rather than resolved values.
    FragmentMembersInjector.injectDataManager(instance, themeProvider);
    instance.sessionManager = configProvider.get();
    instance.networkMonitor = analyticsProvider.get();
    instance.bus = eventBusProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // eventBusProvider is queried a second time here, so whether bus and eventBus hold the same
    // Bus depends on how that provider is scoped.
    instance.eventBus = eventBusProvider.get();
    instance.presenter = helloConfigProvider.get();
  }
}
