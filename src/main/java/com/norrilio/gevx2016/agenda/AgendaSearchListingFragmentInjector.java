/*
 * Dagger members injector that fills the dependency fields of an AgendaSearchListingFragment from
 * six providers handed in at construction. The constructor and the static create factory only
 * store the providers. Each injectMembers call then pulls values with get() and assigns them,
 * partly through helpers for the fragment's base classes. The bannerProvider is read twice per
 * injection, once by the base-class helper and once for the bannerManager field.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgendaSearchListingFragmentInjector implements MembersInjector<AgendaSearchListingFragment> {
  private final Provider<ThemeManager> themeProvider;
  private final Provider<ConfigProvider> sessionsProvider;
  private final Provider<AnalyticsManager> bookmarkProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<BannerManager> bannerProvider;
  private final Provider<SessionSetService> agendaStoreProvider;

  public AgendaSearchListingFragmentInjector(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> sessionsProvider,
      Provider<AnalyticsManager> bookmarkProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<SessionSetService> agendaStoreProvider) {
    this.themeProvider = themeProvider;
    this.sessionsProvider = sessionsProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.agendaStoreProvider = agendaStoreProvider;
  }

  /**
   * Returns a new injector. No provider is read until injectMembers runs.
   */
  public static MembersInjector<AgendaSearchListingFragment> create(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> sessionsProvider,
      Provider<AnalyticsManager> bookmarkProvider,
      Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerProvider,
      Provider<SessionSetService> agendaStoreProvider) {
    return new AgendaSearchListingFragmentInjector(themeProvider, sessionsProvider, bookmarkProvider, eventBusProvider, bannerProvider, agendaStoreProvider);
  }

  @Override
  public void injectMembers(AgendaSearchListingFragment instance) {
    // A null target is rejected with NullPointerException before any provider is touched, so a bad
    // call never triggers a provider's get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on the base fragment classes are filled through their own injector helpers,
    // which receive the provider itself rather than a resolved value.
    FragmentMembersInjector.injectDataManager(instance, themeProvider );
    instance.sessionManager = sessionsProvider .get();
    instance.networkMonitor = bookmarkProvider .get();
    instance.bus = eventBusProvider .get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider );
    instance.presenter = agendaStoreProvider .get();
    instance.bannerManager = bannerProvider .get();
  }
}
