/*
 * Dagger members injector for SessionSetsFragment: it holds eight providers and, on each
 * injection, pulls one value from each into the fragment's fields. Several provider names do not
 * follow the names of the fields they fill, so use the mapping in injectMembers when adding or
 * reordering dependencies.
 */
package com.norrilio.gevx2016.presenter;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionSetsFragment_MembersInjector implements MembersInjector<SessionSetsFragment> {
  private final Provider<ThemeManager> dataProvider;

  private final Provider<ConfigProvider> resourceProvider;

  private final Provider<AnalyticsManager> preferencesProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<JobScheduler> navigatorProvider;

  private final Provider<AppPreferences> cacheProvider;

  private final Provider<SessionRepository> agendaProvider;

  /**
   * Each provider has a distinct type, so a misordered argument fails to compile.
   */
  public SessionSetsFragment_MembersInjector(
      Provider<ThemeManager> dataProvider,
      Provider<ConfigProvider> resourceProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<JobScheduler> navigatorProvider,
      Provider<AppPreferences> cacheProvider,
      Provider<SessionRepository> agendaProvider) {
    this.dataProvider = dataProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.navigatorProvider = navigatorProvider;
    this.cacheProvider = cacheProvider;
    this.agendaProvider = agendaProvider;
  }

  /**
   * Static factory taking the same eight providers in the same order as the constructor.
   */
  public static MembersInjector<SessionSetsFragment> create(
      Provider<ThemeManager> dataProvider,
      Provider<ConfigProvider> resourceProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<JobScheduler> navigatorProvider,
      Provider<AppPreferences> cacheProvider,
      Provider<SessionRepository> agendaProvider) {
    return new SessionSetsFragment_MembersInjector(
        dataProvider,
        resourceProvider,
        preferencesProvider,
        eventBusProvider,
        bannerProvider,
        navigatorProvider,
        cacheProvider,
        agendaProvider);
  }

  @Override
  public void injectMembers(SessionSetsFragment instance) {
    // Injecting into null fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ThemeManager and the banner go through static helpers of the base-class injectors instead of
    // direct assignment.
    FragmentMembersInjector.injectDataManager(instance, dataProvider);
    // ConfigProvider lands in sessionManager and AnalyticsManager in networkMonitor, fields whose
    // names differ from their types.
    instance.sessionManager = resourceProvider.get();
    instance.networkMonitor = preferencesProvider.get();
    instance.bus = eventBusProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // The JobScheduler from navigatorProvider becomes analytics; contentCache and agendaRepository
    // come from the cache and agenda providers.
    instance.analytics = navigatorProvider.get();
    instance.contentCache = cacheProvider.get();
    // Each get() runs per injection, so any sharing of instances is decided by the providers.
    instance.agendaRepository = agendaProvider.get();
  }
}
