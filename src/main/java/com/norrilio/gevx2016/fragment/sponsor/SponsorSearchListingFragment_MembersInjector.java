/*
 * Dagger members injector for SponsorSearchListingFragment with six providers. The five base
 * fragment values are filled first, then the fragment's own sponsorsDataSource and bannerHelper.
 * Provider field names do not follow their types: repository supplies AppPreferences and resources
 * supplies AnalyticsManager.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SponsorSearchListingFragment_MembersInjector implements MembersInjector<SponsorSearchListingFragment> {
  private final Provider<ThemeManager> session;

  private final Provider<ConfigProvider> settings;

  private final Provider<AnalyticsManager> resources;

  private final Provider<com.squareup.otto.Bus> imageLoader;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<AppPreferences> repository;

  public SponsorSearchListingFragment_MembersInjector(Provider<ThemeManager> session,
      Provider<ConfigProvider> settings, Provider<AnalyticsManager> resources,
      Provider<com.squareup.otto.Bus> imageLoader, Provider<BannerManager> bannerProvider,
      Provider<AppPreferences> repository) {
    this.session = session;
    this.settings = settings;
    this.resources = resources;
    this.imageLoader = imageLoader;
    this.bannerProvider = bannerProvider;
    this.repository = repository;
  }

  public static MembersInjector<SponsorSearchListingFragment> create(
      Provider<ThemeManager> session, Provider<ConfigProvider> settings,
      Provider<AnalyticsManager> resources, Provider<com.squareup.otto.Bus> imageLoader,
      Provider<BannerManager> bannerProvider, Provider<AppPreferences> repository) {
    return new SponsorSearchListingFragment_MembersInjector(
        session, settings, resources, imageLoader, bannerProvider, repository);
  }

  @Override
  public void injectMembers(SponsorSearchListingFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, session);
    instance.sessionManager = settings.get();
    // networkMonitor receives the AnalyticsManager from resources, the same wiring used in
    // SponsorDetailFragment_MembersInjector.
    instance.networkMonitor = resources.get();
    instance.bus = imageLoader.get();
    // bannerProvider is used twice: once through the base injector and again for bannerHelper, so
    // the same provider feeds both fields.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // sponsorsDataSource is filled from the AppPreferences provider held in repository.
    instance.sponsorsDataSource = repository.get();
    // get() is called again here, so whether bannerHelper is the very object set through
    // injectBanner depends on how bannerProvider is scoped.
    instance.bannerHelper = bannerProvider.get();
  }
}
