/*
 * Dagger members injector that fills a SponsorDetailFragment from five providers. Base fragment
 * fields are filled first through FragmentMembersInjector and BaseContentFragmentMembersInjector,
 * then the fragment's own analytics field. Provider field names do not follow their types: session
 * supplies ThemeManager, settings supplies ConfigProvider and imageLoader supplies the Otto Bus.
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

public final class SponsorDetailFragment_MembersInjector
    implements MembersInjector<SponsorDetailFragment> {
  private final Provider<ThemeManager> session;

  private final Provider<ConfigProvider> settings;

  private final Provider<AnalyticsManager> resources;

  private final Provider<com.squareup.otto.Bus> imageLoader;

  private final Provider<BannerManager> bannerProvider;

  public SponsorDetailFragment_MembersInjector(
      Provider<ThemeManager> session,
      Provider<ConfigProvider> settings,
      Provider<AnalyticsManager> resources,
      Provider<com.squareup.otto.Bus> imageLoader,
      Provider<BannerManager> bannerProvider) {
    this.session = session;
    this.settings = settings;
    this.resources = resources;
    this.imageLoader = imageLoader;
    this.bannerProvider = bannerProvider;
  }

  public static MembersInjector<SponsorDetailFragment> create(
      Provider<ThemeManager> session,
      Provider<ConfigProvider> settings,
      Provider<AnalyticsManager> resources,
      Provider<com.squareup.otto.Bus> imageLoader,
      Provider<BannerManager> bannerProvider) {
    return new SponsorDetailFragment_MembersInjector(
        session, settings, resources, imageLoader, bannerProvider);
  }

  @Override
  public void injectMembers(SponsorDetailFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, session);
    instance.sessionManager = settings.get();
    // The AnalyticsManager provider is read here for networkMonitor and again below for analytics.
    // Whether both fields get the same object depends on how that provider is scoped.
    instance.networkMonitor = resources.get();
    instance.bus = imageLoader.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    instance.analytics = resources.get();
  }
}
