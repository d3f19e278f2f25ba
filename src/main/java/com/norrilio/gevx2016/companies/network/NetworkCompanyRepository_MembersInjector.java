/*
 * Dagger members injector that fills the package-visible service field of a
 * NetworkCompanyRepository from a provider.
 */
package com.norrilio.gevx2016.companies.network;

import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NetworkCompanyRepository_MembersInjector implements MembersInjector<NetworkCompanyRepository> {
  private final Provider<EventApi> serviceProvider;

  public NetworkCompanyRepository_MembersInjector(Provider<EventApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NetworkCompanyRepository> create(Provider<EventApi> serviceProvider) {
    return new NetworkCompanyRepository_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NetworkCompanyRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether instances share one EventApi depends on
    // the provider's scope.
    instance.service = serviceProvider.get();
  }
}
