/*
 * Dagger members injector for SessionSetGetJob. injectMembers reads one EventApi and one Bus from
 * its providers and writes them into the job's api and bus fields; userId and requestTag are
 * untouched.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionSetGetJobMembersInjector implements MembersInjector<SessionSetGetJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> busProvider;

  public SessionSetGetJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SessionSetGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
     
    return new SessionSetGetJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(SessionSetGetJob instance) {
    // Rejecting a null job here keeps both providers from being called for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
