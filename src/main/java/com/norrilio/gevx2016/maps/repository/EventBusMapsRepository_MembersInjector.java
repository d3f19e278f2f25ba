/*
 * Dagger members injector that fills an EventBusMapsRepository's job scheduler and bus fields from
 * two providers, which are queried only when injectMembers runs.
 */
package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventBusMapsRepository_MembersInjector implements MembersInjector<EventBusMapsRepository> {
  private final Provider<JobScheduler> apiProvider;

  private final Provider<Bus> eventBusProvider;

  /**
   * The providers are stored as given; none is queried here.
   */
  public EventBusMapsRepository_MembersInjector(
      Provider<JobScheduler> apiProvider, Provider<Bus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<EventBusMapsRepository> create(
      Provider<JobScheduler> apiProvider, Provider<Bus> eventBusProvider) {
    return new EventBusMapsRepository_MembersInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(EventBusMapsRepository instance) {
    // A null target throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EventBusMapsRepository's constructor calls eventBus.register right after injection, so both
    // fields must be set here.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
