/*
 * Creates a SponsorsDataSource via AppModule.provideSponsorDataSource from a SponsorsSource, an
 * UpdateTracker and an AppPreferences, each taken from a provider held since construction. get()
 * resolves the three in that order, calls the module and rejects a null result. It keeps no
 * instance between calls.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsSource;
import com.norrilio.gevx2016.web.UpdateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SponsorPresenterFactory implements Factory<SponsorsDataSource> {
  private final AppModule module;
  private final Provider<SponsorsSource> sponsorRepositoryProvider;
  private final Provider<UpdateTracker> networkMonitorProvider;
  private final Provider<AppPreferences> appExecutorsProvider;

  /**
   * Only stores references; no provider is queried until get().
   */
  public SponsorPresenterFactory(AppModule module, Provider<SponsorsSource> sponsorRepositoryProvider, Provider<UpdateTracker> networkMonitorProvider, Provider<AppPreferences> appExecutorsProvider) {  
    this.module = module;
    this.sponsorRepositoryProvider = sponsorRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public SponsorsDataSource get() {  
    // If any provider throws, the later providers and provideSponsorDataSource are skipped, and
    // the exception propagates out of get().
    SponsorsDataSource provided = module.provideSponsorDataSource(sponsorRepositoryProvider.get(), networkMonitorProvider.get(), appExecutorsProvider.get());
    // A null from the module throws a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SponsorsDataSource> create(AppModule module, Provider<SponsorsSource> sponsorRepositoryProvider, Provider<UpdateTracker> networkMonitorProvider, Provider<AppPreferences> appExecutorsProvider) {  
    return new SponsorPresenterFactory(module, sponsorRepositoryProvider, networkMonitorProvider, appExecutorsProvider);
  }
}
