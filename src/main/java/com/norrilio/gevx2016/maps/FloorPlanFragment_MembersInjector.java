/*
 * Fills a FloorPlanFragment's injectable fields from six Dagger providers. The providers are
 * stored when the injector is built and queried only in injectMembers(). That method passes the
 * theme provider to FragmentMembersInjector first, then assigns one value per field. The bus
 * provider is queried twice, so the fragment has two bus fields. Injection has to finish before
 * the fragment uses any of these fields.
 */
package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FloorPlanFragment_MembersInjector implements MembersInjector<FloorPlanFragment> {
  private final Provider<ThemeManager> sessionProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<AnalyticsManager> cacheProvider;

  private final Provider<Bus> eventBusProvider;

  /**
   * Despite its name, this provider supplies a JobScheduler, which becomes the fragment's
   * floorPlanPresenter.
   */
  private final Provider<JobScheduler> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public FloorPlanFragment_MembersInjector(
      Provider<ThemeManager> sessionProvider, Provider<ConfigProvider> configProvider, Provider<AnalyticsManager> cacheProvider, Provider<Bus> busProvider, Provider<JobScheduler> repositoryProvider, Provider<AppPreferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.eventBusProvider = busProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FloorPlanFragment> create(
      Provider<ThemeManager> sessionProvider, Provider<ConfigProvider> configProvider, Provider<AnalyticsManager> cacheProvider, Provider<Bus> busProvider, Provider<JobScheduler> repositoryProvider, Provider<AppPreferences> preferencesProvider) {
    return new FloorPlanFragment_MembersInjector(sessionProvider, configProvider, cacheProvider, busProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FloorPlanFragment instance) {
    // A null fragment throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, sessionProvider);
    // Field names do not match the provider types: sessionManager gets the ConfigProvider and
    // networkMonitor gets the AnalyticsManager.
    instance.sessionManager = configProvider.get();
    instance.networkMonitor = cacheProvider.get();
    instance.bus = eventBusProvider.get();
    // floorPlanPresenter is typed to receive the JobScheduler that repositoryProvider supplies.
    instance.floorPlanPresenter = repositoryProvider.get();
    // This is a second get() on the bus provider for a second field. Whether bus and eventBus hold
    // the same instance depends on the provider's scope.
    instance.eventBus = eventBusProvider.get();
    // The AppPreferences provider fills the field named appPreferences.
    instance.appPreferences = preferencesProvider.get();
  }
}
