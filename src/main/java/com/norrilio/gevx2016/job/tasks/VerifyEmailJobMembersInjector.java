/*
 * Gives a VerifyEmailJob its EventApi and Bus from two providers. injectMembers throws a
 * NullPointerException for a null job before any provider is called.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import javax.inject.Provider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;

public final class VerifyEmailJobMembersInjector implements MembersInjector<VerifyEmailJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> eventBusProvider;

  public VerifyEmailJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VerifyEmailJob> create(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider) {
    return new VerifyEmailJobMembersInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(VerifyEmailJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // onRun reads both fields and onCancel reads the bus, so injection has to come before either.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
