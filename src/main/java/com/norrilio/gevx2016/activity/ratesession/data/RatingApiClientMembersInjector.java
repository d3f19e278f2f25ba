/*
 * A Dagger-style members injector for RatingApiClient: it holds one Provider per dependency and,
 * on injectMembers, copies a value from each into the client's package-private fields. create is a
 * static factory that does the same as calling the constructor.
 */
package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RatingApiClientMembersInjector implements MembersInjector<RatingApiClient> {
  private final Provider<EventApi> serviceProvider;
  private final Provider<JobScheduler> jobSchedulerProvider;
  private final Provider<Bus> eventBusProvider;

  public RatingApiClientMembersInjector(Provider<EventApi> serviceProvider,
      Provider<JobScheduler> jobSchedulerProvider, Provider<Bus> eventBusProvider) {

    this.serviceProvider = serviceProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RatingApiClient> create(
      Provider<EventApi> serviceProvider,
      Provider<JobScheduler> jobSchedulerProvider,
      Provider<Bus> eventBusProvider) {

    return new RatingApiClientMembersInjector(serviceProvider, jobSchedulerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(RatingApiClient instance) {
    // A null target fails here with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether repeated injections get the same instances
    // depends on each provider's scope.
    instance.service = serviceProvider.get();
    instance.jobScheduler = jobSchedulerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

}
