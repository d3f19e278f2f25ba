/*
 * Dagger members injector for ExhibitorDetailFragment. It holds one provider per dependency and,
 * in injectMembers, copies values from them into the fragment's fields. Base-class fields are
 * filled through FragmentMembersInjector and BaseContentFragmentMembersInjector, and the rest are
 * set directly. The last two are analytics and exhibitorLoader, which the fragment uses for page
 * tracking and for loading companies.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorDetailFragmentInjector implements MembersInjector<ExhibitorDetailFragment> {
  private final Provider<ThemeManager> dataSource;
  private final Provider<ConfigProvider> commonHelper;
  private final Provider<AnalyticsManager> analyticsTracker;
  private final Provider<com.squareup.otto.Bus> imageLoader;
  private final Provider<BannerManager> bannerManager;
  private final Provider<ExhibitorDataSource> exhibitorLoader;

  public ExhibitorDetailFragmentInjector(
      Provider<ThemeManager> dataSource,
      Provider<ConfigProvider> commonHelper,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<com.squareup.otto.Bus> imageLoader,
      Provider<BannerManager> bannerManager,
      Provider<ExhibitorDataSource> exhibitorLoader) {
    this.dataSource = dataSource;
    this.commonHelper = commonHelper;
    this.analyticsTracker = analyticsTracker;
    this.imageLoader = imageLoader;
    this.bannerManager = bannerManager;
    this.exhibitorLoader = exhibitorLoader;
  }

  /**
   * Static factory that just wraps the constructor, taking the parameters in the same order.
   */
  public static MembersInjector<ExhibitorDetailFragment> create(
      Provider<ThemeManager> dataSource,
      Provider<ConfigProvider> commonHelper,
      Provider<AnalyticsManager> analyticsTracker,
      Provider<com.squareup.otto.Bus> imageLoader,
      Provider<BannerManager> bannerManager,
      Provider<ExhibitorDataSource> exhibitorLoader) {
    return new ExhibitorDetailFragmentInjector(
        dataSource, commonHelper, analyticsTracker, imageLoader, bannerManager, exhibitorLoader);
  }

  @Override
  public void injectMembers(ExhibitorDetailFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, dataSource);
    instance.sessionManager = commonHelper.get();
    // analyticsTracker is read twice, for networkMonitor and for analytics; each get() yields
    // whatever the provider returns on that call.
    instance.networkMonitor = analyticsTracker.get();
    instance.bus = imageLoader.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerManager);
    instance.analytics = analyticsTracker.get();
    // exhibitorLoader has to be set here before onCreateView, which starts loading companies with
    // it.
    instance.exhibitorLoader = exhibitorLoader.get();
  }
}
