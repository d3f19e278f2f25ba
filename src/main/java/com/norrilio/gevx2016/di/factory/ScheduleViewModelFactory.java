/*
 * Assembles a SessionSetService by calling AppModule.provideSessionSetService with one value from
 * each of seven stored providers. These cover the session data source and repository,
 * configuration, executors, update tracking, the event API and preferences. The constructor only
 * stores the module and providers. get() resolves all seven, calls the module once and rejects a
 * null result, and because nothing is cached, each get() repeats every provider lookup.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.presenter.data.SessionSetDataSource;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.web.UpdateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleViewModelFactory implements Factory<SessionSetService> {
  private final AppModule module;
  private final Provider<SessionSetDataSource> scheduleStoreProvider;
  private final Provider<SessionRepository> agendaRepositoryProvider;
  private final Provider<ConfigProvider> connectivityCheckerProvider;
  private final Provider<ExecutorProvider> preferenceStoreProvider;
  private final Provider<UpdateTracker> networkMonitorProvider;
  private final Provider<EventApi> analyticsTrackerProvider;
  private final Provider<AppPreferences> appExecutorsProvider;

  /**
   * Parameters arrive in the same order as the module method's arguments. All seven provider types
   * differ, so a misordered call site fails to compile.
   */
  public ScheduleViewModelFactory(AppModule module, Provider<SessionSetDataSource> scheduleStoreProvider, Provider<SessionRepository> agendaRepositoryProvider, Provider<ConfigProvider> connectivityCheckerProvider, Provider<ExecutorProvider> preferenceStoreProvider, Provider<UpdateTracker> networkMonitorProvider, Provider<EventApi> analyticsTrackerProvider, Provider<AppPreferences> appExecutorsProvider) {  
    this.module = module;
    this.scheduleStoreProvider = scheduleStoreProvider;
    this.agendaRepositoryProvider = agendaRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * The seven provider calls run strictly left to right before provideSessionSetService starts. If
   * one throws, the later providers are not queried and no service is built.
   */
  @Override
  public SessionSetService get() {  
    // The resolution order follows the parameter order of provideSessionSetService: data source,
    // repository, ConfigProvider, ExecutorProvider, UpdateTracker, EventApi, AppPreferences. Adding or
    // removing a dependency means updating this call, the fields, the constructor and create()
    // together.
    SessionSetService provided = module.provideSessionSetService(scheduleStoreProvider.get(), agendaRepositoryProvider.get(), connectivityCheckerProvider.get(), preferenceStoreProvider.get(), networkMonitorProvider.get(), analyticsTrackerProvider.get(), appExecutorsProvider.get());
    // If provideSessionSetService returns null, checkNotNull throws a NullPointerException with
    // this message, so callers of get() never see null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as Factory.
   */
  public static Factory<SessionSetService> create(AppModule module, Provider<SessionSetDataSource> scheduleStoreProvider, Provider<SessionRepository> agendaRepositoryProvider, Provider<ConfigProvider> connectivityCheckerProvider, Provider<ExecutorProvider> preferenceStoreProvider, Provider<UpdateTracker> networkMonitorProvider, Provider<EventApi> analyticsTrackerProvider, Provider<AppPreferences> appExecutorsProvider) {  
    return new ScheduleViewModelFactory(module, scheduleStoreProvider, agendaRepositoryProvider, connectivityCheckerProvider, preferenceStoreProvider, networkMonitorProvider, analyticsTrackerProvider, appExecutorsProvider);
  }
}
