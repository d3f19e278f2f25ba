package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import d.g.a.d_2;
import e.MembersInjector;
import g.a.Provider;

/**
 * Fills HelloReactionJob's api, caller and bus from their providers.
 */
public final class HelloReactionJobMembersInjector implements MembersInjector<HelloReactionJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<AuthenticatedCaller> helloRepositoryProvider;
  private final Provider<d_2> busProvider;

  public HelloReactionJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> helloRepositoryProvider,
      Provider<d_2> busProvider) {
    this.apiProvider = apiProvider;
    this.helloRepositoryProvider = helloRepositoryProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<HelloReactionJob> create(
      Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> helloRepositoryProvider,
      Provider<d_2> busProvider) {
    return new HelloReactionJobMembersInjector(
        apiProvider, helloRepositoryProvider, busProvider);
  }

  @Override
  public void injectMembers(HelloReactionJob instance) {
    // Fails fast on a null target before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    // The AuthenticatedCaller lands in the field named helloRepository.
    instance.helloRepository = helloRepositoryProvider.get();
    instance.bus = busProvider.get();
  }
}
