/*
 * Fills the dependency fields of a SessionDetailFragment from Dagger providers. create() builds an
 * injector that holds thirteen providers, and injectMembers() is then called for each fragment
 * instance. Every field assignment pulls a value from its provider with its own get() call. The
 * base-fragment dependency is handed over first through FragmentMembersInjector, and then the
 * fragment's own fields are set. Several providers feed more than one field, so whether those
 * fields share one object depends on how each provider is scoped.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionDetailFragment_MembersInjector implements MembersInjector<SessionDetailFragment> {
  private final Provider<ThemeManager> themeProvider;

  private final Provider<ConfigProvider> settingsProvider;

  private final Provider<AnalyticsManager> appProvider;

  private final Provider<com.squareup.otto.Bus> analyticsProvider;

  private final Provider<EventApi> apiProvider;

  private final Provider<SessionRepository> sessionListenerProvider;

  private final Provider<RatingSessionRepository> rateSessionProvider;

  private final Provider<NoteRepository> addNotesProvider;

  private final Provider<PeopleRepository2> peopleProvider;

  private final Provider<com.path.android.jobqueue.JobManager> eventTrackerProvider;

  private final Provider<SessionSetService> pageProvider;

  private final Provider<Session2> bannerProvider;

  private final Provider<BannerManager> bannerProvider2;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers() runs.
   */
  public SessionDetailFragment_MembersInjector(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> settingsProvider,
      Provider<AnalyticsManager> appProvider,
      Provider<com.squareup.otto.Bus> analyticsProvider,
      Provider<EventApi> apiProvider,
      Provider<SessionRepository> sessionListenerProvider,
      Provider<RatingSessionRepository> rateSessionProvider,
      Provider<NoteRepository> addNotesProvider,
      Provider<PeopleRepository2> peopleProvider,
      Provider<com.path.android.jobqueue.JobManager> eventTrackerProvider,
      Provider<SessionSetService> pageProvider,
      Provider<Session2> bannerProvider,
      Provider<BannerManager> bannerProvider2) {
    this.themeProvider = themeProvider;
    this.settingsProvider = settingsProvider;
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.rateSessionProvider = rateSessionProvider;
    this.addNotesProvider = addNotesProvider;
    this.peopleProvider = peopleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pageProvider = pageProvider;
    this.bannerProvider = bannerProvider;
    this.bannerProvider2 = bannerProvider2;
  }

  /**
   * Returns a new injector typed as MembersInjector<SessionDetailFragment>, passing the arguments
   * through in the same order as the constructor.
   */
  public static MembersInjector<SessionDetailFragment> create(
      Provider<ThemeManager> themeProvider,
      Provider<ConfigProvider> settingsProvider,
      Provider<AnalyticsManager> appProvider,
      Provider<com.squareup.otto.Bus> analyticsProvider,
      Provider<EventApi> apiProvider,
      Provider<SessionRepository> sessionListenerProvider,
      Provider<RatingSessionRepository> rateSessionProvider,
      Provider<NoteRepository> addNotesProvider,
      Provider<PeopleRepository2> peopleProvider,
      Provider<com.path.android.jobqueue.JobManager> eventTrackerProvider,
      Provider<SessionSetService> pageProvider,
      Provider<Session2> bannerProvider,
      Provider<BannerManager> bannerProvider2) {
    return new SessionDetailFragment_MembersInjector(themeProvider, settingsProvider, appProvider, analyticsProvider, apiProvider, sessionListenerProvider, rateSessionProvider, addNotesProvider, peopleProvider, eventTrackerProvider, pageProvider, bannerProvider, bannerProvider2);
  }

  @Override
  public void injectMembers(SessionDetailFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called, so no
    // dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The theme provider itself, not a value from it, is passed on for the base fragment's fields.
    FragmentMembersInjector.injectDataManager(instance, themeProvider);
    // The ConfigProvider provider is read twice, here and for linkHandler, with one get() call
    // each.
    instance.sessionManager = settingsProvider.get();
    // The AnalyticsManager provider supplies both networkMonitor and currentPage.
    instance.networkMonitor = appProvider.get();
    // The Otto Bus provider supplies both bus and eventBus through two separate get() calls.
    instance.bus = analyticsProvider.get();
    instance.detailPresenter = apiProvider.get();
    instance.sessionRepository = sessionListenerProvider.get();
    instance.ratingHelper = rateSessionProvider.get();
    instance.addNotesHelper = addNotesProvider.get();
    instance.eventBus = analyticsProvider.get();
    instance.peopleManager = peopleProvider.get();
    instance.currentPage = appProvider.get();
    instance.analyticsTracker = eventTrackerProvider.get();
    instance.linkHandler = settingsProvider.get();
    instance.tagHelper = pageProvider.get();
    instance.dataHelper = bannerProvider.get();
    instance.bannerManager = bannerProvider2.get();
  }
}
