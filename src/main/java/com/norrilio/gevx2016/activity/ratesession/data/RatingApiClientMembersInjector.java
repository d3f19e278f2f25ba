package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;

import d.g.a.d_2;
import e.b_2;
import g.a.a_2;

/**
 * Sets RatingApiClient's package-visible fields from providers; each injection obtains fresh
 * values through get().
 */
public final class RatingApiClientMembersInjector implements b_2<RatingApiClient> {
  private final a_2<EventApi> serviceProvider;
  private final a_2<JobScheduler> jobSchedulerProvider;
  private final a_2<d_2> eventBusProvider;

  public RatingApiClientMembersInjector(a_2<EventApi> serviceProvider,
      a_2<JobScheduler> jobSchedulerProvider, a_2<d_2> eventBusProvider) {

    this.serviceProvider = serviceProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static b_2<RatingApiClient> create(
      a_2<EventApi> serviceProvider,
      a_2<JobScheduler> jobSchedulerProvider,
      a_2<d_2> eventBusProvider) {

    return new RatingApiClientMembersInjector(serviceProvider, jobSchedulerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(RatingApiClient instance) {
    // A null instance is rejected up front, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.jobScheduler = jobSchedulerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

}
