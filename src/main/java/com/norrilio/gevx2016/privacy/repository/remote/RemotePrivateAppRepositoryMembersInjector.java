/*
 * Dagger members injector that sets the package-visible api, bus and session fields of
 * PrivateAppRemoteRepository from three providers. Those fields have to stay package-visible for
 * the direct assignments below.
 */
package com.norrilio.gevx2016.privacy.repository.remote;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemotePrivateAppRepositoryMembersInjector implements MembersInjector<PrivateAppRemoteRepository> {
  private final Provider<JobScheduler> apiProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ConfigProvider> sessionProvider;

  public RemotePrivateAppRepositoryMembersInjector(Provider<JobScheduler> apiProvider, Provider<Bus> busProvider, Provider<ConfigProvider> sessionProvider) {  
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(PrivateAppRemoteRepository instance) {  
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked on each injection, so whether instances are shared depends on the
    // providers' scoping.
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
    instance.session = sessionProvider.get();
  }

  public static MembersInjector<PrivateAppRemoteRepository> create(Provider<JobScheduler> apiProvider, Provider<Bus> busProvider, Provider<ConfigProvider> sessionProvider) {  
      return new RemotePrivateAppRepositoryMembersInjector(apiProvider, busProvider, sessionProvider);
  }
}
