/*
 * Dagger members injector that sets the api and bus of SpeakersByIdsJob from its two captured
 * providers, taking one instance from each per injectMembers call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpeakersByIdsJobMembersInjector implements MembersInjector<SpeakersByIdsJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;

  public SpeakersByIdsJobMembersInjector(Provider<EventApi> apiProvider, Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SpeakersByIdsJob> create(
      Provider<EventApi> apiProvider,Provider<Bus> busProvider) {
    return new SpeakersByIdsJobMembersInjector(apiProvider, busProvider);
  }

  @Override
  public void injectMembers(SpeakersByIdsJob instance) {
    // A null target fails fast before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
  }
}
