package com.norrilio.gevx2016.people.b;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;

import d.g.a.d_2;
import e.b_2;
import g.a.a_2;

/**
 * Injects the bus, scheduler, API and executors into the repository fields, drawing each from its
 * provider on every call.
 */
public final class NetworkPeopleRepositoryFactory implements b_2<NetworkPeopleRepository> {
  private final a_2<d_2> eventBusProvider;

  private final a_2<JobScheduler> databaseProvider;

  private final a_2<EventApi> apiProvider;

  private final a_2<ExecutorProvider> executorsProvider;

  public NetworkPeopleRepositoryFactory(
      a_2<d_2> eventBusProvider,
      a_2<JobScheduler> databaseProvider,
      a_2<EventApi> apiProvider,
      a_2<ExecutorProvider> executorsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.executorsProvider = executorsProvider;
  }

  public static b_2<NetworkPeopleRepository> create(
      a_2<d_2> eventBusProvider,
      a_2<JobScheduler> databaseProvider,
      a_2<EventApi> apiProvider,
      a_2<ExecutorProvider> executorsProvider) {
    return new NetworkPeopleRepositoryFactory(
        eventBusProvider, databaseProvider, apiProvider, executorsProvider);
  }

  @Override
  public void injectMembers(NetworkPeopleRepository instance) {
    // Fails fast with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.database = databaseProvider.get();
    instance.api = apiProvider.get();
    instance.executors = executorsProvider.get();
  }
}
