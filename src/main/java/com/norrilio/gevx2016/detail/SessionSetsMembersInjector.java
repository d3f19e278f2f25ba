/*
 * Dagger members injector for AgendaPresenter that fills four fields from four providers, calling
 * each provider once per injectMembers call. The AnalyticsManager value is stored in tracker and
 * the ScreenResourceNames value in analytics, so code in AgendaPresenter finds them under those
 * field names.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.people.PeopleRepository2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionSetsMembersInjector implements MembersInjector<AgendaPresenter> {
   /**
    * Providers are held rather than values, so whether instances are shared between injections is
    * up to each provider.
    */
   private final Provider<PeopleRepository2> peopleProvider;

   private final Provider<SessionRepository> agendaProvider;

   private final Provider<AnalyticsManager> resourcesProvider;

   private final Provider<ScreenResourceNames> screenNamesProvider;

  public SessionSetsMembersInjector(Provider<PeopleRepository2> peopleProvider, Provider<SessionRepository> agendaProvider, Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider) {
    this.peopleProvider = peopleProvider;
    this.agendaProvider = agendaProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenNamesProvider = screenNamesProvider;
  }

  public static MembersInjector<AgendaPresenter> create(Provider<PeopleRepository2> peopleProvider, Provider<SessionRepository> agendaProvider, Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider) {
    return new SessionSetsMembersInjector(peopleProvider, agendaProvider, resourcesProvider, screenNamesProvider);
  }

  @Override
  public void injectMembers(AgendaPresenter instance) {
    // A null target throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.peopleService = peopleProvider.get();
    instance.agendaService = agendaProvider.get();
    instance.tracker = resourcesProvider.get();
    instance.analytics = screenNamesProvider.get();
  }
}
