/*
 * Dagger members injector for AgendaListingFragment: eleven providers are stored at construction,
 * and injectMembers copies a value from each into the fragment. Inherited base-class fields are
 * set before the listing fragment's own fields. Several of these fields are read by the listing's
 * helpers. AgendaListingLoadCallback passes presenter into each AgendaAdapter it builds, and
 * AgendaItemClickListener queues analytics jobs through imageLoader.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.storage.DataManager;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgendaListingFragmentMembersInjector implements MembersInjector<AgendaListingFragment> {
  private final Provider<ThemeManager> appDataProvider;

  private final Provider<ConfigProvider> settingsProvider;

  private final Provider<AnalyticsManager> sessionProvider;

  private final Provider<Bus> analyticsProvider;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<DataManager> listingProvider;

  private final Provider<JobScheduler> adapterProvider;

  private final Provider<JobManager> searchProvider;

  private final Provider<SessionSetService> layoutProvider;

  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<Session2> resourceProvider;

  public AgendaListingFragmentMembersInjector(Provider<ThemeManager> appDataProvider, Provider<ConfigProvider> settingsProvider, Provider<AnalyticsManager> sessionProvider, Provider<Bus> analyticsProvider, Provider<BannerManager> bannerProvider, Provider<DataManager> listingProvider, Provider<JobScheduler> adapterProvider, Provider<JobManager> searchProvider, Provider<SessionSetService> layoutProvider, Provider<SessionRepository> repositoryProvider, Provider<Session2> resourceProvider) {  
    this.appDataProvider = appDataProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.bannerProvider = bannerProvider;
    this.listingProvider = listingProvider;
    this.adapterProvider = adapterProvider;
    this.searchProvider = searchProvider;
    this.layoutProvider = layoutProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<AgendaListingFragment> create(Provider<ThemeManager> appDataProvider, Provider<ConfigProvider> settingsProvider, Provider<AnalyticsManager> sessionProvider, Provider<Bus> analyticsProvider, Provider<BannerManager> bannerProvider, Provider<DataManager> listingProvider, Provider<JobScheduler> adapterProvider, Provider<JobManager> searchProvider, Provider<SessionSetService> layoutProvider, Provider<SessionRepository> repositoryProvider, Provider<Session2> resourceProvider) {  
      return new AgendaListingFragmentMembersInjector(appDataProvider, settingsProvider, sessionProvider, analyticsProvider, bannerProvider, listingProvider, adapterProvider, searchProvider, layoutProvider, repositoryProvider, resourceProvider);
  }

  @Override
  public void injectMembers(AgendaListingFragment instance) {
    // A null fragment fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, appDataProvider);
    instance.sessionManager = settingsProvider.get();
    instance.networkMonitor = sessionProvider.get();
    instance.eventBus = analyticsProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    instance.dispatcher = listingProvider.get();
    // This is the second read of the Bus provider; eventBus above came from the same provider, so
    // whether the two fields hold one bus depends on the binding's scope.
    instance.bus = analyticsProvider.get();
    instance.preferences = adapterProvider.get();
    // imageLoader receives the JobManager; AgendaItemClickListener calls addJobInBackground on
    // this field for each opened session.
    instance.imageLoader = searchProvider.get();
    // presenter gets the SessionSetService that every AgendaAdapter built by
    // AgendaListingLoadCallback receives, so it must be set before any session load completes.
    instance.presenter = layoutProvider.get();
    instance.sessionLoader = repositoryProvider.get();
    // bannerProvider was already handed to injectBanner above; this second get() fills the
    // listing's own bannerManager field.
    instance.bannerManager = bannerProvider.get();
    // session is filled from the Session2 provider, a type separate from the model Session shown
    // in the listing.
    instance.session = resourceProvider.get();
  }
}
