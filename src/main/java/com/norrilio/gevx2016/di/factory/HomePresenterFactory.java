/*
 * Produces a Session2 through AppModule.provideSession, using one value from each of five stored
 * providers. The module and providers are stored at construction and no work happens until get().
 * get() then resolves all five, calls the module and checks the result for null. Nothing is
 * cached, so each get() repeats the whole sequence.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<Session2> {
  private final AppModule module;
  private final Provider<UIConfigManager> appPreferencesProvider;
  private final Provider<AppPreferences> appExecutorsProvider;
  private final Provider<JobScheduler> eventTrackerProvider;
  private final Provider<ExecutorProvider> preferenceStoreProvider;
  private final Provider<PeopleRepository> peopleRepositoryProvider;

  /**
   * Only assigns the module and providers, in the same order as create(); nothing is resolved
   * here, so construction cannot fail on a dependency value.
   */
  public HomePresenterFactory(AppModule module, Provider<UIConfigManager> appPreferencesProvider, Provider<AppPreferences> appExecutorsProvider, Provider<JobScheduler> eventTrackerProvider, Provider<ExecutorProvider> preferenceStoreProvider, Provider<PeopleRepository> peopleRepositoryProvider) {  
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
  }

  @Override
  public Session2 get() {  
    // The argument order must match provideSession: UIConfigManager, AppPreferences, JobScheduler,
    // ExecutorProvider, then PeopleRepository. Each provider's own scoping decides whether the
    // instances are shared.
    Session2 provided = module.provideSession(appPreferencesProvider.get(), appExecutorsProvider.get(), eventTrackerProvider.get(), preferenceStoreProvider.get(), peopleRepositoryProvider.get());
    // If provideSession returns null, checkNotNull throws a NullPointerException with this
    // message, so a Session2 from get() is never null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor. Every provider parameter has a distinct type, so
   * passing them in the wrong order fails to compile rather than mixing up dependencies.
   */
  public static Factory<Session2> create(AppModule module, Provider<UIConfigManager> appPreferencesProvider, Provider<AppPreferences> appExecutorsProvider, Provider<JobScheduler> eventTrackerProvider, Provider<ExecutorProvider> preferenceStoreProvider, Provider<PeopleRepository> peopleRepositoryProvider) {  
    return new HomePresenterFactory(module, appPreferencesProvider, appExecutorsProvider, eventTrackerProvider, preferenceStoreProvider, peopleRepositoryProvider);
  }
}
