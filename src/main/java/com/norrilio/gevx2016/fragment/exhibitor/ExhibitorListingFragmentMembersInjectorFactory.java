/*
 * Sets each injected field of ExhibitorListingFragment from eight providers, including tracker,
 * userSession, exhibitorLoader, visitedStore and bannerManager, which the fragment reads. The
 * constructor and create only store the providers; all the work happens in injectMembers. The
 * fragment calls its injection in onCreate, before onViewCreated uses exhibitorLoader, and that
 * order must hold.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitorListingFragmentMembersInjectorFactory implements MembersInjector<ExhibitorListingFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ConfigProvider> appConfigProvider;

  /**
   * Used twice in injectMembers, for networkMonitor and for userSession.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Bus> eventBusProvider;

  /**
   * Supplies the JobManager that becomes the fragment's tracker.
   */
  private final Provider<JobManager> analyticsTrackerProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<ExhibitorDataSource> exhibitorDataSourceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ExhibitorListingFragmentMembersInjectorFactory(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<JobManager> analyticsTrackerProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<ExhibitorDataSource> exhibitorDataSourceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.exhibitorDataSourceProvider = exhibitorDataSourceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ExhibitorListingFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Bus> eventBusProvider,
      Provider<JobManager> analyticsTrackerProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<ExhibitorDataSource> exhibitorDataSourceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ExhibitorListingFragmentMembersInjectorFactory(
        themeManagerProvider,
        appConfigProvider,
        analyticsManagerProvider,
        eventBusProvider,
        analyticsTrackerProvider,
        bannerManagerProvider,
        exhibitorDataSourceProvider,
        appPreferencesProvider);
  }

  @Override
  public void injectMembers(ExhibitorListingFragment instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Theme injection goes through the shared fragment helper.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = analyticsManagerProvider.get();
    instance.bus = eventBusProvider.get();
    // openCompanyDetail uses this to queue analytics jobs.
    instance.tracker = analyticsTrackerProvider.get();
    // A second get on the same provider. Whether it returns the instance given to networkMonitor
    // depends on the provider's scoping. openWebsite reads the Firebase handle and user id from
    // it.
    instance.userSession = analyticsManagerProvider.get();
    instance.bannerManager = bannerManagerProvider.get();
    // Must be set before onViewCreated, which calls loadGroups on it.
    instance.exhibitorLoader = exhibitorDataSourceProvider.get();
    // createAdapter reads the visited-company list from this.
    instance.visitedStore = appPreferencesProvider.get();
  }
}
