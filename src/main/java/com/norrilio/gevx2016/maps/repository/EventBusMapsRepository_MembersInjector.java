package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.inject.JobScheduler;

import d.g.a.d_2;

import e.b_2;
import g.a.a_2;

/**
 * Fills the repository's api and eventBus fields, which its constructor needs before registering
 * on the bus.
 */
public final class EventBusMapsRepository_MembersInjector implements b_2<EventBusMapsRepository> {
  private final a_2<JobScheduler> apiProvider;

  private final a_2<d_2> eventBusProvider;

  public EventBusMapsRepository_MembersInjector(
      a_2<JobScheduler> apiProvider, a_2<d_2> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static b_2<EventBusMapsRepository> create(
      a_2<JobScheduler> apiProvider, a_2<d_2> eventBusProvider) {
    return new EventBusMapsRepository_MembersInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(EventBusMapsRepository instance) {
    // Injecting into a null instance fails fast.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
