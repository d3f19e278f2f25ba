/*
 * Dagger members injector for NetworkPeopleRepository: it holds one Provider per injected field
 * and, in injectMembers, assigns the event bus, job scheduler, API and executors directly to the
 * repository's package-visible fields. Each call takes a fresh get() from every provider, so the
 * providers decide whether instances are shared.
 */
package com.norrilio.gevx2016.people.remote;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NetworkPeopleRepositoryFactory implements MembersInjector<NetworkPeopleRepository> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<JobScheduler> databaseProvider;

  private final Provider<EventApi> apiProvider;

  private final Provider<ExecutorProvider> executorsProvider;

  public NetworkPeopleRepositoryFactory(
      Provider<Bus> eventBusProvider,
      Provider<JobScheduler> databaseProvider,
      Provider<EventApi> apiProvider,
      Provider<ExecutorProvider> executorsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.executorsProvider = executorsProvider;
  }

  public static MembersInjector<NetworkPeopleRepository> create(
      Provider<Bus> eventBusProvider,
      Provider<JobScheduler> databaseProvider,
      Provider<EventApi> apiProvider,
      Provider<ExecutorProvider> executorsProvider) {
    return new NetworkPeopleRepositoryFactory(
        eventBusProvider, databaseProvider, apiProvider, executorsProvider);
  }

  @Override
  public void injectMembers(NetworkPeopleRepository instance) {
    // A null target fails fast with a NullPointerException rather than failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.database = databaseProvider.get();
    instance.api = apiProvider.get();
    instance.executors = executorsProvider.get();
  }
}
