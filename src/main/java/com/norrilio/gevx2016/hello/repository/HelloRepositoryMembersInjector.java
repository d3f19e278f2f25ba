/*
 * Dagger members injector for HelloRepositoryImpl. It holds one Provider per injectable field and,
 * on injectMembers, assigns api, store and client from those providers. create is a static factory
 * that does the same as the constructor.
 */
package com.norrilio.gevx2016.hello.repository;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.ExecutorProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelloRepositoryMembersInjector implements MembersInjector<HelloRepositoryImpl> {
  private final Provider<EventApi> apiProvider;

  private final Provider<ExecutorProvider> storeProvider;

  private final Provider<AuthenticatedCaller> clientProvider;

  public HelloRepositoryMembersInjector(Provider<EventApi> apiProvider, Provider<ExecutorProvider> storeProvider, Provider<AuthenticatedCaller> clientProvider) {  
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<HelloRepositoryImpl> create(
      Provider<EventApi> apiProvider, Provider<ExecutorProvider> storeProvider, Provider<AuthenticatedCaller> clientProvider) {  
      return new HelloRepositoryMembersInjector(apiProvider, storeProvider, clientProvider);
  }

  @Override
  public void injectMembers(HelloRepositoryImpl instance) {  
    // A null target fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether instances are shared depends on how those
    // providers are scoped.
    instance.api = apiProvider.get();
    instance.store = storeProvider.get();
    instance.client = clientProvider.get();
  }
}
