/*
 * Dagger members injector for MultiGroupGetJob. injectMembers reads one EventApi and one Bus from
 * its providers and assigns them to the job's api and bus fields; listener, groupIds and
 * requestTag are left untouched. A null job throws NullPointerException before either provider is
 * called.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MultiGroupGetJobMembersInjector implements MembersInjector<MultiGroupGetJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> busProvider;

  public MultiGroupGetJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MultiGroupGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
     
    return new MultiGroupGetJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(MultiGroupGetJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
