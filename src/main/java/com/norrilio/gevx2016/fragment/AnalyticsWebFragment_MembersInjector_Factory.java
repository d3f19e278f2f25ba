/*
 * Fills the injectable fields of an AnalyticsWebFragment from nine providers. The constructor and
 * create only store the providers; all work happens in injectMembers, which rejects a null target
 * and then assigns fields in a fixed order. Two assignments are delegated to helpers that receive
 * the provider itself, and the rest call get() directly. The config, preferences and imageLoader
 * providers each have get() called twice. A javax.inject Provider may return a new or a shared
 * instance per call, so paired fields are the same object only if the provider's scope makes them
 * so.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsWebFragment_MembersInjector_Factory implements MembersInjector<AnalyticsWebFragment> {
  private final Provider<ThemeManager> daProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<AnalyticsManager> preferencesProvider;

  private final Provider<com.squareup.otto.Bus> imageLoaderProvider;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<EventApi> menuProvider;

  private final Provider<DataManager> feedProvider;

  private final Provider<JobScheduler> databaseProvider;

  private final Provider<com.path.android.jobqueue.JobManager> networkProvider;

  public AnalyticsWebFragment_MembersInjector_Factory(
      Provider<ThemeManager> daProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<BannerManager> bannerProvider,
      Provider<EventApi> menuProvider,
      Provider<DataManager> feedProvider,
      Provider<JobScheduler> databaseProvider,
      Provider<com.path.android.jobqueue.JobManager> networkProvider) {
    this.daProvider = daProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bannerProvider = bannerProvider;
    this.menuProvider = menuProvider;
    this.feedProvider = feedProvider;
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public void injectMembers(AnalyticsWebFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ThemeManager provider is passed unresolved to FragmentMembersInjector.injectDataManager,
    // and resolving it is left to that helper.
    FragmentMembersInjector.injectDataManager(instance, daProvider);
    instance.sessionManager = configProvider.get();
    instance.networkMonitor = preferencesProvider.get();
    instance.bus = imageLoaderProvider.get();
    // The banner provider goes to a helper here and is also resolved directly further down for
    // banner2.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    instance.eventApi = menuProvider.get();
    instance.dataManager = feedProvider.get();
    instance.jobScheduler = databaseProvider.get();
    // A second get() on the provider that already filled bus. Whether eventBus2 and bus are one
    // object depends on that provider.
    instance.eventBus2 = imageLoaderProvider.get();
    instance.analyticsTracker = networkProvider.get();
    instance.analyticsManager2 = preferencesProvider.get();
    instance.banner2 = bannerProvider.get();
    instance.appConfig2 = configProvider.get();
  }

  /**
   * Equivalent to calling the constructor with the same nine providers in the same order.
   */
  public static MembersInjector<AnalyticsWebFragment> create(
      Provider<ThemeManager> daProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<BannerManager> bannerProvider,
      Provider<EventApi> menuProvider,
      Provider<DataManager> feedProvider,
      Provider<JobScheduler> databaseProvider,
      Provider<com.path.android.jobqueue.JobManager> networkProvider) {
    return new AnalyticsWebFragment_MembersInjector_Factory(
        daProvider,
        configProvider,
        preferencesProvider,
        imageLoaderProvider,
        bannerProvider,
        menuProvider,
        feedProvider,
        databaseProvider,
        networkProvider);
  }
}
