/*
 * Dagger members injector for FeaturedItemFragment, built with seven providers. injectMembers
 * rejects a null fragment and gives the theme provider to FragmentMembersInjector. It then assigns
 * three fields directly and passes the last three values through setters. Each call asks every
 * provider for a value once.
 */
package com.norrilio.gevx2016.injection;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a FeaturedItemFragment: the same four base members as the other fragment injectors, plus a
 * data source, image options and the JobManager instance.
 */
public final class ImageFragmentInjector implements MembersInjector<FeaturedItemFragment> {
  /**
   * One provider per injected value; none is called before injectMembers.
   */
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<ConfigProvider> commonProvider;
  private final Provider<AnalyticsManager> helperProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FeaturedContract> contractProvider;
  private final Provider<DisplayImageOptions> optionsProvider;
  private final Provider<JobManager> trackerProvider;

  public ImageFragmentInjector(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> helperProvider,
      Provider<Bus> busProvider,
      Provider<FeaturedContract> contractProvider,
      Provider<DisplayImageOptions> optionsProvider,
      Provider<JobManager> trackerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.commonProvider = commonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
    this.contractProvider = contractProvider;
    this.optionsProvider = optionsProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory with the constructor's argument order; providers are stored and only resolved
   * when injectMembers runs.
   */
  public static MembersInjector<FeaturedItemFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> helperProvider,
      Provider<Bus> busProvider,
      Provider<FeaturedContract> contractProvider,
      Provider<DisplayImageOptions> optionsProvider,
      Provider<JobManager> trackerProvider) {
    return new ImageFragmentInjector(
        themeManagerProvider,
        commonProvider,
        helperProvider,
        busProvider,
        contractProvider,
        optionsProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(FeaturedItemFragment instance) {
    // Checked before any provider is called, so a null fragment resolves nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are set first, the same way as in the other fragment injectors, then the
    // three extra ones.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    instance.sessionManager = commonProvider.get();
    instance.networkMonitor = helperProvider.get();
    instance.bus = busProvider.get();
    // setDataSource receives the FeaturedContract value.
    instance.setDataSource(contractProvider.get());
    instance.setImageOptions(optionsProvider.get());
    // The JobManager value is given to setEventBus, while the Bus value went into the bus field
    // above.
    instance.setEventBus(trackerProvider.get());
  }
}
