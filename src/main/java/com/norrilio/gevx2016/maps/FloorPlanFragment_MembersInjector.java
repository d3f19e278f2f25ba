package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;

import d.g.a.d_2;

import e.b_2;
import g.a.a_2;

/**
 * Fills the floor plan fragment's injected fields from its providers.
 */
public final class FloorPlanFragment_MembersInjector implements b_2<FloorPlanFragment> {
  private final a_2<ThemeManager> sessionProvider;

  private final a_2<AppConfig> configProvider;

  private final a_2<AnalyticsManager> cacheProvider;

  private final a_2<d_2> eventBusProvider;

  private final a_2<JobScheduler> repositoryProvider;

  private final a_2<AppPreferences> preferencesProvider;

  public FloorPlanFragment_MembersInjector(
      a_2<ThemeManager> sessionProvider, a_2<AppConfig> configProvider, a_2<AnalyticsManager> cacheProvider, a_2<d_2> busProvider, a_2<JobScheduler> repositoryProvider, a_2<AppPreferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.eventBusProvider = busProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static b_2<FloorPlanFragment> create(
      a_2<ThemeManager> sessionProvider, a_2<AppConfig> configProvider, a_2<AnalyticsManager> cacheProvider, a_2<d_2> busProvider, a_2<JobScheduler> repositoryProvider, a_2<AppPreferences> preferencesProvider) {
    return new FloorPlanFragment_MembersInjector(sessionProvider, configProvider, cacheProvider, busProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FloorPlanFragment instance) {
    // Injecting into a null fragment fails fast with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment fields are filled before the fragment's own fields.
    FragmentMembersInjector.injectDataManager(instance, sessionProvider);
    // Field names do not match the provider types: networkMonitor gets the AppConfig and
    // sessionManager3 gets the AnalyticsManager.
    instance.networkMonitor = configProvider.get();
    instance.sessionManager3 = cacheProvider.get();
    instance.bus = eventBusProvider.get();
    // The JobScheduler provider, named repositoryProvider, fills the field floorPlanPresenter.
    instance.floorPlanPresenter = repositoryProvider.get();
    // bus and eventBus both come from the one event bus provider; whether they are the same object
    // depends on its scope.
    instance.eventBus = eventBusProvider.get();
    // The AppPreferences provider fills the field named mapsLoader.
    instance.mapsLoader = preferencesProvider.get();
  }
}
