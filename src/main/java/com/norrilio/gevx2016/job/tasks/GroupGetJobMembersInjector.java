/*
 * Dagger members injector for GroupGetJob. injectMembers reads one EventApi and one Bus from its
 * providers and assigns them to the job's api and bus fields; groupId is left untouched. create
 * only wraps the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupGetJobMembersInjector implements MembersInjector<GroupGetJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> busProvider;

  public GroupGetJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GroupGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
     
    return new GroupGetJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(GroupGetJob instance) {
    // Checked first, so a null job fails before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
