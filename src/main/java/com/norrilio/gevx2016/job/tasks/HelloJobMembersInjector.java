/*
 * Fills the three @Inject fields of a HelloJob from its providers; these are the fields that onRun
 * and HelloCallback read. create is a static factory over the constructor. injectMembers rejects
 * null with a NullPointerException before asking any provider for a value.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import javax.inject.Provider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;

public final class HelloJobMembersInjector implements MembersInjector<HelloJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<AuthenticatedCaller> callExecutorProvider;

  private final Provider<Bus> eventBusProvider;

  public HelloJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> callExecutorProvider, Provider<Bus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.callExecutorProvider = callExecutorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<HelloJob> create(Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> callExecutorProvider, Provider<Bus> eventBusProvider) {
    return new HelloJobMembersInjector(apiProvider, callExecutorProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(HelloJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own provider call on every injection; whether the same instance comes
    // back depends on how that provider is bound.
    instance.api = apiProvider.get();
    instance.callExecutor = callExecutorProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
