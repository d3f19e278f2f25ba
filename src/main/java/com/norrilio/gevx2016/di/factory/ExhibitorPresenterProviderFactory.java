/*
 * Builds ExhibitorDataSource from four inputs: a JobScheduler, an ExhibitorsLoader, an
 * UpdateTracker and AppPreferences, each held as a Provider and resolved only when get() runs.
 * get() pulls one value from each provider, hands them to AppModule.provideExhibitorDataSource and
 * then checks that the result is not null. Nothing is cached, so each get() resolves all four
 * providers again.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsLoader;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.web.UpdateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExhibitorPresenterProviderFactory implements Factory<ExhibitorDataSource> {
  private final AppModule module;
  /**
   * These are held as Providers instead of values, so building the factory does not force the
   * dependencies to exist yet.
   */
  private final Provider<JobScheduler> schedulerProvider;
  private final Provider<ExhibitorsLoader> fragmentProvider;
  private final Provider<UpdateTracker> updateTrackerProvider;
  private final Provider<AppPreferences> preferencesProvider;

  public ExhibitorPresenterProviderFactory(AppModule module,
      Provider<JobScheduler> schedulerProvider,
      Provider<ExhibitorsLoader> fragmentProvider,
      Provider<UpdateTracker> updateTrackerProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.fragmentProvider = fragmentProvider;
    this.updateTrackerProvider = updateTrackerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExhibitorDataSource get() {  
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order: scheduler, loader, tracker, preferences.
    ExhibitorDataSource provided = module.provideExhibitorDataSource(schedulerProvider.get(), fragmentProvider.get(), updateTrackerProvider.get(), preferencesProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExhibitorDataSource> create(AppModule module,
      Provider<JobScheduler> schedulerProvider,
      Provider<ExhibitorsLoader> fragmentProvider,
      Provider<UpdateTracker> updateTrackerProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ExhibitorPresenterProviderFactory(module, schedulerProvider, fragmentProvider, updateTrackerProvider, preferencesProvider);
  }
}
