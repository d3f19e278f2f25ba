/*
 * Dagger members injector for SessionSetsScreen that sets its five injected fields from five
 * providers, calling each provider once per injectMembers call.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionSetsScreenMembersInjector implements MembersInjector<SessionSetsScreen> {
   /**
    * The constructor parameters follow the order of these fields, which differs from the field
    * order in SessionSetsScreen, so arguments must be passed in the order this signature gives.
    */
   private final Provider<SessionSetService> sessionSetsServiceProvider;

   private final Provider<AnalyticsManager> resourcesProvider;

   private final Provider<ScreenResourceNames> screenNamesProvider;

   private final Provider<SessionRepository> agendaProvider;

   private final Provider<ExecutorProvider> trackerProvider;

  public SessionSetsScreenMembersInjector(Provider<SessionSetService> sessionSetsServiceProvider, Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider, Provider<SessionRepository> agendaProvider, Provider<ExecutorProvider> trackerProvider) {
    this.sessionSetsServiceProvider = sessionSetsServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenNamesProvider = screenNamesProvider;
    this.agendaProvider = agendaProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SessionSetsScreen> create(Provider<SessionSetService> sessionSetsServiceProvider, Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider, Provider<SessionRepository> agendaProvider, Provider<ExecutorProvider> trackerProvider) {
    return new SessionSetsScreenMembersInjector(sessionSetsServiceProvider, resourcesProvider, screenNamesProvider, agendaProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SessionSetsScreen instance) {
    // A null target throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All five fields must be set before load runs. load reads sessionSetsService, and the
    // listener chain later reads agendaService, tracker, resources and screenNames through the
    // screen.
    instance.sessionSetsService = sessionSetsServiceProvider.get();
    instance.resources = resourcesProvider.get();
    instance.screenNames = screenNamesProvider.get();
    instance.agendaService = agendaProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
