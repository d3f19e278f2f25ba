/*
 * Sets a MapJob's api and event bus from its two providers, taking one value from each on every
 * injectMembers call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapJobInjector implements MembersInjector<MapJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  public MapJobInjector(Provider<EventApi> apiProvider, Provider<com.squareup.otto.Bus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<MapJob> create(Provider<EventApi> apiProvider, Provider<com.squareup.otto.Bus> eventBusProvider) {
    return new MapJobInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MapJob instance) {
    // A null job is rejected before either provider is touched, so no provider value is drawn for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
