/*
 * Dagger members injector for AgendaDetailContainerFragment: it keeps one Provider per dependency,
 * and injectMembers takes a value from each and writes it into the fragment. Fields inherited from
 * the fragment base classes are filled first, through the shared base-class injectors or by direct
 * assignment, and the detail container's own sessionHelper and sessionRepository come last. The
 * fragment requests injection in onCreate, and setupPager later reads sessionRepository when
 * paging by date, so injection has to finish before the view is built.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgendaDetailContainerFragmentMembersInjector implements MembersInjector<AgendaDetailContainerFragment> {
  private final Provider<ThemeManager> appDataProvider;

  private final Provider<ConfigProvider> settingsProvider;

  private final Provider<AnalyticsManager> sessionProvider;

  private final Provider<Bus> analyticsProvider;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AgendaDetailContainerFragmentMembersInjector(Provider<ThemeManager> appDataProvider, Provider<ConfigProvider> settingsProvider, Provider<AnalyticsManager> sessionProvider, Provider<Bus> analyticsProvider, Provider<BannerManager> bannerProvider, Provider<SessionRepository> sessionRepositoryProvider) {  
    this.appDataProvider = appDataProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.bannerProvider = bannerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order and wraps them in a new
   * injector.
   */
  public static MembersInjector<AgendaDetailContainerFragment> create(Provider<ThemeManager> appDataProvider, Provider<ConfigProvider> settingsProvider, Provider<AnalyticsManager> sessionProvider, Provider<Bus> analyticsProvider, Provider<BannerManager> bannerProvider, Provider<SessionRepository> sessionRepositoryProvider) {  
      return new AgendaDetailContainerFragmentMembersInjector(appDataProvider, settingsProvider, sessionProvider, analyticsProvider, bannerProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(AgendaDetailContainerFragment instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, appDataProvider);
    instance.sessionManager = settingsProvider.get();
    instance.networkMonitor = sessionProvider.get();
    instance.bus = analyticsProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // The AnalyticsManager provider is read a second time here, after networkMonitor above;
    // whether both fields get the same object depends on how that binding is scoped.
    instance.sessionHelper = sessionProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
  }
}
