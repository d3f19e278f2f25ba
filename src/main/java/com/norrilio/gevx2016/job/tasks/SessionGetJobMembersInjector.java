/*
 * Dagger members injector for SessionGetJob. injectMembers reads one EventApi and one Bus from its
 * providers and writes them into the job's api and bus fields; listener and sessionId are not
 * touched.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionGetJobMembersInjector implements MembersInjector<SessionGetJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> busProvider;

  public SessionGetJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SessionGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
     
    return new SessionGetJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(SessionGetJob instance) {
    // A null job fails here, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
