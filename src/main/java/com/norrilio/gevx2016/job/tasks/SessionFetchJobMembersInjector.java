package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import javax.inject.Provider;

import d.g.a.d_2;
import dagger.MembersInjector;

/**
 * Sets the api and event bus fields of a SessionFetchJob.
 */
public final class SessionFetchJobMembersInjector implements MembersInjector<SessionFetchJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<d_2> eventBusProvider;

  public SessionFetchJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<d_2> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SessionFetchJob> create(Provider<EventApi> apiProvider,
      Provider<d_2> eventBusProvider) {
    return new SessionFetchJobMembersInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SessionFetchJob instance) {
    // Rejects null before reading any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
