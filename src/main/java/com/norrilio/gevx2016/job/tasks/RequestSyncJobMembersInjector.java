/*
 * Dagger members injector for PageDetailListGetJob. injectMembers sets that job's apiService and
 * eventBus from the api and bus providers. A null job throws NullPointerException, and create only
 * forwards both providers to the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RequestSyncJobMembersInjector implements MembersInjector<PageDetailListGetJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;

  public RequestSyncJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PageDetailListGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    return new RequestSyncJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(PageDetailListGetJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiProvider.get();
    instance.eventBus = busProvider.get();
  }
}
