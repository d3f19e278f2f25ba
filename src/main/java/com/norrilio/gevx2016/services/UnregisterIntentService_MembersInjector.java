/*
 * Sets the single @Inject field of an UnregisterIntentService from a Provider captured at
 * construction or by create.
 */
package com.norrilio.gevx2016.services;

import com.norrilio.gevx2016.notifications.DeviceTokenStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnregisterIntentService_MembersInjector
    implements MembersInjector<UnregisterIntentService> {
  private final Provider<DeviceTokenStore> pushTokenStoreProvider;

  public UnregisterIntentService_MembersInjector(Provider<DeviceTokenStore> pushTokenStoreProvider) {
    this.pushTokenStoreProvider = pushTokenStoreProvider;
  }

  public static MembersInjector<UnregisterIntentService> create(
      Provider<DeviceTokenStore> pushTokenStoreProvider) {
    return new UnregisterIntentService_MembersInjector(pushTokenStoreProvider);
  }

  @Override
  public void injectMembers(UnregisterIntentService instance) {
    // A null target throws before the provider is called; otherwise each injection calls the
    // provider again, and its binding decides whether the result is a shared object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushTokenStore = pushTokenStoreProvider.get();
  }
}
