/*
 * Supplies a SessionFetchJob with its EventApi and Bus from two providers. injectMembers throws a
 * NullPointerException for a null job before touching either provider.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import javax.inject.Provider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;

public final class SessionFetchJobMembersInjector implements MembersInjector<SessionFetchJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> eventBusProvider;

  public SessionFetchJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SessionFetchJob> create(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider) {
    return new SessionFetchJobMembersInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SessionFetchJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are the two @Inject fields SessionFetchJob declares; onRun needs both, and onCancel
    // needs the bus.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
