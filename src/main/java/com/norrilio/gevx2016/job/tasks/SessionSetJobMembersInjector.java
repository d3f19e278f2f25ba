/*
 * Dagger members injector for SessionSetJob. It keeps providers for the api, the bus,
 * PeopleRepository2 and SessionRepository. On each injectMembers call it queries each provider
 * once to set api, eventBus, personLookup and agendaStore.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionSetJobMembersInjector implements MembersInjector<SessionSetJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PeopleRepository2> peopleProvider;
  private final Provider<SessionRepository> agendaProvider;

  public SessionSetJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<PeopleRepository2> peopleProvider,
      Provider<SessionRepository> agendaProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.peopleProvider = peopleProvider;
    this.agendaProvider = agendaProvider;
  }

  public static MembersInjector<SessionSetJob> create(
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<PeopleRepository2> peopleProvider,
      Provider<SessionRepository> agendaProvider) {
    return new SessionSetJobMembersInjector(
        apiProvider, busProvider, peopleProvider, agendaProvider);
  }

  @Override
  public void injectMembers(SessionSetJob instance) {
    // A null job throws NullPointerException before any of the four providers is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set by direct assignment, so SessionSetJob must keep them visible within this
    // package.
    instance.api = apiProvider.get();
    instance.eventBus = busProvider.get();
    instance.personLookup = peopleProvider.get();
    instance.agendaStore = agendaProvider.get();
  }
}
