/*
 * Dagger members injector for VerifyEmailJob2. It keeps providers for the api, the bus and
 * ResourceStrings. On each injectMembers call it takes one instance from each and writes it into
 * api, bus and emailRepository.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyEmailJobMembersInjector2 implements MembersInjector<VerifyEmailJob2> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ResourceStrings> emailRepositoryProvider;

  public VerifyEmailJobMembersInjector2(Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<ResourceStrings> emailRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  public static MembersInjector<VerifyEmailJob2> create(
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<ResourceStrings> emailRepositoryProvider) {
    return new VerifyEmailJobMembersInjector2(
        apiProvider, busProvider, emailRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyEmailJob2 instance) {
    // A null job throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require VerifyEmailJob2 to keep these fields non-private and in this
    // package.
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
    instance.emailRepository = emailRepositoryProvider.get();
  }
}
