/*
 * Dagger members injector for HelloReactionJob. It stores providers for the api, the
 * AuthenticatedCaller and the bus. On each injectMembers call it takes one instance from each and
 * writes it into the job's package-visible transient fields.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelloReactionJobMembersInjector implements MembersInjector<HelloReactionJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<AuthenticatedCaller> helloRepositoryProvider;
  private final Provider<Bus> busProvider;

  public HelloReactionJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> helloRepositoryProvider,
      Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.helloRepositoryProvider = helloRepositoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<HelloReactionJob> create(
      Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> helloRepositoryProvider,
      Provider<Bus> busProvider) {
    return new HelloReactionJobMembersInjector(
        apiProvider, helloRepositoryProvider, busProvider);
  }

  @Override
  public void injectMembers(HelloReactionJob instance) {
    // A null job is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, and the three assignments do not depend on each
    // other's order.
    instance.api = apiProvider.get();
    instance.helloRepository = helloRepositoryProvider.get();
    instance.bus = busProvider.get();
  }
}
