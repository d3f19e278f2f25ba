/*
 * Dagger members injector for CompanyCategoriesGetJob. Each injectMembers call sets the job's api
 * and bus from their providers. These are the two transient fields that onRun and onCancel use. A
 * null job throws NullPointerException rather than being skipped.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyCategoriesGetJobMembersInjector implements MembersInjector<CompanyCategoriesGetJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;

  public CompanyCategoriesGetJobMembersInjector(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<CompanyCategoriesGetJob> create(
      Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    return new CompanyCategoriesGetJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(CompanyCategoriesGetJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
