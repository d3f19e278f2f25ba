package com.norrilio.gevx2016.injection;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import d.f.a.a.g_2;
import d.g.a.d_2;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a FeaturedItemFragment: the same four base members as the other fragment injectors, plus a
 * data source, image options and the g_2 instance.
 */
public final class ImageFragmentInjector implements MembersInjector<FeaturedItemFragment> {
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<AppConfig> commonProvider;
  private final Provider<AnalyticsManager> helperProvider;
  private final Provider<d_2> busProvider;
  private final Provider<FeaturedContract> contractProvider;
  private final Provider<DisplayImageOptions> optionsProvider;
  private final Provider<g_2> trackerProvider;

  public ImageFragmentInjector(
      Provider<ThemeManager> themeManagerProvider,
      Provider<AppConfig> commonProvider,
      Provider<AnalyticsManager> helperProvider,
      Provider<d_2> busProvider,
      Provider<FeaturedContract> contractProvider,
      Provider<DisplayImageOptions> optionsProvider,
      Provider<g_2> trackerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.commonProvider = commonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
    this.contractProvider = contractProvider;
    this.optionsProvider = optionsProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The argument order must match the constructor exactly; several parameters share the Provider
   * type, so a swap still compiles.
   */
  public static MembersInjector<FeaturedItemFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<AppConfig> commonProvider,
      Provider<AnalyticsManager> helperProvider,
      Provider<d_2> busProvider,
      Provider<FeaturedContract> contractProvider,
      Provider<DisplayImageOptions> optionsProvider,
      Provider<g_2> trackerProvider) {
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
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, then the setters, so the setters run with the base fields
    // already filled.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    instance.sessionManager = commonProvider.get();
    instance.networkMonitor = helperProvider.get();
    instance.bus = busProvider.get();
    // Each setter gets its own get() call; whether repeated injections share one instance depends
    // on how the provider is scoped.
    instance.setDataSource(contractProvider.get());
    instance.setImageOptions(optionsProvider.get());
    instance.setEventBus(trackerProvider.get());
  }
}
