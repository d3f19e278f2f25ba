package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.maps.repository.MapsRepository;

import d.g.a.d_2;

import e.b_2;
import g.a.a_2;

/**
 * Fills the fragment's injected fields from the providers given at construction.
 */
public final class AllFloorPlanFragment_MembersInjector implements b_2<AllFloorPlanFragment> {
  private final a_2<ThemeManager> sessionProvider;

  private final a_2<AppConfig> configProvider;

  private final a_2<AnalyticsManager> cacheProvider;

  private final a_2<d_2> eventBusProvider;

  private final a_2<MapsRepository> repositoryProvider;

  public AllFloorPlanFragment_MembersInjector(
      a_2<ThemeManager> sessionProvider, a_2<AppConfig> configProvider, a_2<AnalyticsManager> cacheProvider, a_2<d_2> busProvider, a_2<MapsRepository> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.eventBusProvider = busProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static b_2<AllFloorPlanFragment> create(
      a_2<ThemeManager> sessionProvider, a_2<AppConfig> configProvider, a_2<AnalyticsManager> cacheProvider, a_2<d_2> busProvider, a_2<MapsRepository> repositoryProvider) {
    return new AllFloorPlanFragment_MembersInjector(sessionProvider, configProvider, cacheProvider, busProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AllFloorPlanFragment instance) {
    // Injecting into a null fragment fails fast here instead of deep inside a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment fields are filled first, then this class's own fields.
    FragmentMembersInjector.injectDataManager(instance, sessionProvider);
    // The field names do not match the provider types: networkMonitor gets the AppConfig and
    // sessionManager3 gets the AnalyticsManager.
    instance.networkMonitor = configProvider.get();
    instance.sessionManager3 = cacheProvider.get();
    instance.bus = eventBusProvider.get();
    // The MapsRepository provider fills the field named mapsPresenter.
    instance.mapsPresenter = repositoryProvider.get();
    // cacheProvider is read a second time here; whether both fields get the same AnalyticsManager
    // depends on that provider's scope.
    instance.analyticsManager = cacheProvider.get();
  }
}
