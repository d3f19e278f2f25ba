/*
 * Builds a BannerManager through AppModule.provideBannerManager, feeding it one value from each of
 * four stored providers. The module and providers are fixed at construction, so one factory
 * instance always draws from the same sources. get() keeps no result between calls.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for BannerManager. Its four dependencies, including the Bus instance, are
 * resolved lazily on each get().
 */
public final class BannerPresenterFactory implements Factory<BannerManager> {
  private final AppModule module;
  private final Provider<Bus> imageCacheProvider;
  private final Provider<AppPreferences> appExecutorsProvider;
  private final Provider<JobScheduler> eventTrackerProvider;
  private final Provider<ExecutorProvider> preferenceStoreProvider;

  public BannerPresenterFactory(AppModule module, Provider<Bus> imageCacheProvider, Provider<AppPreferences> appExecutorsProvider, Provider<JobScheduler> eventTrackerProvider, Provider<ExecutorProvider> preferenceStoreProvider) {  
    this.module = module;
    this.imageCacheProvider = imageCacheProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public BannerManager get() {  
    // Arguments are evaluated left to right: Bus, AppPreferences, JobScheduler, ExecutorProvider.
    // If any provider throws, the remaining ones are not asked and provideBannerManager is not
    // called.
    BannerManager provided = module.provideBannerManager(imageCacheProvider.get(), appExecutorsProvider.get(), eventTrackerProvider.get(), preferenceStoreProvider.get());
    // A null BannerManager from the module is rejected here with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the same object typed as Factory.
   */
  public static Factory<BannerManager> create(AppModule module, Provider<Bus> imageCacheProvider, Provider<AppPreferences> appExecutorsProvider, Provider<JobScheduler> eventTrackerProvider, Provider<ExecutorProvider> preferenceStoreProvider) {  
    return new BannerPresenterFactory(module, imageCacheProvider, appExecutorsProvider, eventTrackerProvider, preferenceStoreProvider);
  }
}
