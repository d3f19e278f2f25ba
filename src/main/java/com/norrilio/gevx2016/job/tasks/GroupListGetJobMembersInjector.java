/*
 * Dagger members injector for GroupListGetJob. injectMembers reads one EventApi and one Bus from
 * its providers and writes them into the job's api and bus fields. parentId and requestTag are
 * untouched.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupListGetJobMembersInjector implements MembersInjector<GroupListGetJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> busProvider;

  public GroupListGetJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GroupListGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
     
    return new GroupListGetJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(GroupListGetJob instance) {
    // A null job fails here before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
