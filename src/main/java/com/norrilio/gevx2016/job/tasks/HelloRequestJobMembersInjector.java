/*
 * Dagger members injector for HelloRequestJob that writes an EventApi into api, a Bus into
 * eventBus and an AuthenticatedCaller into callExecutor. The providers are captured at
 * construction or through create, and each is queried once per injectMembers call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelloRequestJobMembersInjector implements MembersInjector<HelloRequestJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AuthenticatedCaller> callExecutorProvider;

  public HelloRequestJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<AuthenticatedCaller> callExecutorProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.callExecutorProvider = callExecutorProvider;
  }

  public static MembersInjector<HelloRequestJob> create(
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<AuthenticatedCaller> callExecutorProvider) {
    return new HelloRequestJobMembersInjector(
        apiProvider, busProvider, callExecutorProvider);
  }

  @Override
  public void injectMembers(HelloRequestJob instance) {
    // A null target throws NullPointerException with a fixed message, and no provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires these HelloRequestJob fields to stay non-private and in this
    // package.
    instance.api = apiProvider.get();
    instance.eventBus = busProvider.get();
    instance.callExecutor = callExecutorProvider.get();
  }
}
