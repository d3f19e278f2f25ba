package com.norrilio.gevx2016.privacy.repository.remote;

import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.inject.JobScheduler;

import d.g.a.d_2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the repository's package-visible fields from providers; each injection calls get once per
 * field.
 */
public final class RemotePrivateAppRepositoryMembersInjector implements MembersInjector<PrivateAppRemoteRepository> {
  private final Provider<JobScheduler> apiProvider;

  private final Provider<d_2> busProvider;

  private final Provider<AppConfig> sessionProvider;

  public RemotePrivateAppRepositoryMembersInjector(Provider<JobScheduler> apiProvider, Provider<d_2> busProvider, Provider<AppConfig> sessionProvider) {  
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(PrivateAppRemoteRepository instance) {  
    // Fails fast instead of leaving a repository with null api, bus and session.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
    instance.session = sessionProvider.get();
  }

  public static MembersInjector<PrivateAppRemoteRepository> create(Provider<JobScheduler> apiProvider, Provider<d_2> busProvider, Provider<AppConfig> sessionProvider) {  
      return new RemotePrivateAppRepositoryMembersInjector(apiProvider, busProvider, sessionProvider);
  }
}
