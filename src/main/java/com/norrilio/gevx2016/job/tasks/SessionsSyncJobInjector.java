/*
 * Populates every transient dependency of a SessionsSyncJob from eight providers supplied at
 * construction: the event API, the Otto bus, the session repository, the JobScheduler, the people
 * manager, and the sponsor, exhibitor and map sources. Each injectMembers call draws one value
 * from each provider and assigns it to the matching field, in declaration order. Whether later
 * calls return the same instance depends on how each provider is bound, not on this class.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.people.PeopleManager;
import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionsSyncJobInjector implements MembersInjector<SessionsSyncJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  private final Provider<SessionRepository> agendaManagerProvider;

  private final Provider<JobScheduler> localStoreProvider;

  private final Provider<PeopleManager> peopleManagerProvider;

  private final Provider<SponsorsDataSource> sponsorManagerProvider;

  private final Provider<ExhibitorDataSource> exhibitorManagerProvider;

  private final Provider<MapsRepository> mapManagerProvider;

  /**
   * Stores the providers only; no provider is asked for a value until injectMembers runs.
   */
  public SessionsSyncJobInjector(
      Provider<EventApi> apiProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<SessionRepository> agendaManagerProvider,
      Provider<JobScheduler> localStoreProvider,
      Provider<PeopleManager> peopleManagerProvider,
      Provider<SponsorsDataSource> sponsorManagerProvider,
      Provider<ExhibitorDataSource> exhibitorManagerProvider,
      Provider<MapsRepository> mapManagerProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.agendaManagerProvider = agendaManagerProvider;
    this.localStoreProvider = localStoreProvider;
    this.peopleManagerProvider = peopleManagerProvider;
    this.sponsorManagerProvider = sponsorManagerProvider;
    this.exhibitorManagerProvider = exhibitorManagerProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Static factory that forwards all eight providers to the constructor in the same order.
   */
  public static MembersInjector<SessionsSyncJob> create(
      Provider<EventApi> apiProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<SessionRepository> agendaManagerProvider,
      Provider<JobScheduler> localStoreProvider,
      Provider<PeopleManager> peopleManagerProvider,
      Provider<SponsorsDataSource> sponsorManagerProvider,
      Provider<ExhibitorDataSource> exhibitorManagerProvider,
      Provider<MapsRepository> mapManagerProvider) {
    return new SessionsSyncJobInjector(apiProvider, eventBusProvider, agendaManagerProvider, localStoreProvider, peopleManagerProvider, sponsorManagerProvider, exhibitorManagerProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(SessionsSyncJob instance) {
    // A null job throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // After this returns, onRun can use every manager field; a job that has not been injected
    // still holds null in its transient fields.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.agendaManager = agendaManagerProvider.get();
    instance.localStore = localStoreProvider.get();
    instance.peopleManager = peopleManagerProvider.get();
    instance.sponsorManager = sponsorManagerProvider.get();
    instance.exhibitorManager = exhibitorManagerProvider.get();
    instance.mapManager = mapManagerProvider.get();
  }
}
