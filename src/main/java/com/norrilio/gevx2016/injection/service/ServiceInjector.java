/*
 * Dagger members injector for FeaturedApiRepository: create or the constructor stores three
 * providers, and each injectMembers call resolves them once and passes the values on.
 */
package com.norrilio.gevx2016.injection.service;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the api service, the JobScheduler and the Bus bus on a FeaturedApiRepository, through
 * setters only.
 */
public final class ServiceInjector implements MembersInjector<FeaturedApiRepository> {
  private final Provider<EventApi> eventApiProvider;
  
  private final Provider<JobScheduler> dataProvider;
  
  private final Provider<Bus> busProvider;
  
  /**
   * Providers are stored as given and not resolved until injection.
   */
  public ServiceInjector(Provider<EventApi> eventApiProvider, Provider<JobScheduler> dataProvider, Provider<Bus> busProvider) {
    this.eventApiProvider = eventApiProvider;
    this.dataProvider = dataProvider;
    this.busProvider = busProvider;
  }
  
  public static MembersInjector<FeaturedApiRepository> create(Provider<EventApi> eventApiProvider, Provider<JobScheduler> dataProvider, Provider<Bus> busProvider) {
    return new ServiceInjector(eventApiProvider, dataProvider, busProvider);
  }
  
  @Override
  public void injectMembers(FeaturedApiRepository instance) {
    // A null repository fails here, before any provider is called.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    instance.setApiService(this.eventApiProvider.get());
    // The JobScheduler value is passed to setConfigStore.
    instance.setConfigStore(this.dataProvider.get());
    instance.setEventBus(this.busProvider.get());
  }
}
