/*
 * Fills an AllFloorPlanFragment's injectable fields from five Dagger providers. create() and the
 * constructor only store the providers; no value is fetched until injectMembers() runs. That
 * method first passes the theme provider to FragmentMembersInjector, then takes a value from each
 * remaining provider and writes it into a fragment field. It must run before the fragment reads
 * those fields; FloorPlanPageChangeListener, for example, reads networkMonitor.
 */
package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.maps.repository.MapsRepository;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllFloorPlanFragment_MembersInjector implements MembersInjector<AllFloorPlanFragment> {
  private final Provider<ThemeManager> sessionProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<AnalyticsManager> cacheProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<MapsRepository> repositoryProvider;

  public AllFloorPlanFragment_MembersInjector(
      Provider<ThemeManager> sessionProvider, Provider<ConfigProvider> configProvider, Provider<AnalyticsManager> cacheProvider, Provider<Bus> busProvider, Provider<MapsRepository> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    // The bus provider is stored under the name eventBusProvider.
    this.eventBusProvider = busProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AllFloorPlanFragment> create(
      Provider<ThemeManager> sessionProvider, Provider<ConfigProvider> configProvider, Provider<AnalyticsManager> cacheProvider, Provider<Bus> busProvider, Provider<MapsRepository> repositoryProvider) {
    return new AllFloorPlanFragment_MembersInjector(sessionProvider, configProvider, cacheProvider, busProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AllFloorPlanFragment instance) {
    // Injecting into null fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a value taken from it.
    FragmentMembersInjector.injectDataManager(instance, sessionProvider);
    // The field names do not match the provider types: sessionManager gets the ConfigProvider and
    // sessionManager3 gets the AnalyticsManager.
    instance.sessionManager = configProvider.get();
    instance.sessionManager3 = cacheProvider.get();
    instance.bus = eventBusProvider.get();
    instance.mapsPresenter = repositoryProvider.get();
    // This is a second get() on the AnalyticsManager provider. Whether networkMonitor and
    // sessionManager3 end up as the same object depends on how that provider is scoped.
    instance.networkMonitor = cacheProvider.get();
  }
}
