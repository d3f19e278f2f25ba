/*
 * Dagger members injector for SessionListGetJob. injectMembers reads one EventApi and one Bus from
 * its providers and assigns them to the job's api and bus fields; userId and requestTag stay as
 * the constructor set them.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionListGetJobMembersInjector implements MembersInjector<SessionListGetJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> busProvider;

  public SessionListGetJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SessionListGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
     
    return new SessionListGetJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(SessionListGetJob instance) {
    // The null check comes first, so no provider is called for a null job.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
