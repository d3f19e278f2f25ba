/*
 * Fills the three @Inject fields of a RegistrationIntentService, each from its own Provider
 * captured at construction. injectMembers rejects a null target, then assigns pushTokenApi,
 * gcmPubSub and sessionManager in that order, calling each provider once per injection.
 */
package com.norrilio.gevx2016.services;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<JobScheduler> pushTokenApiProvider;
  private final Provider<Bus> gcmPubSubProvider;
  private final Provider<ConfigProvider> sessionManagerProvider;

  public RegistrationIntentService_MembersInjector(
      Provider<JobScheduler> pushTokenApiProvider,
      Provider<Bus> gcmPubSubProvider,
      Provider<ConfigProvider> sessionManagerProvider) {
    this.pushTokenApiProvider = pushTokenApiProvider;
    this.gcmPubSubProvider = gcmPubSubProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<RegistrationIntentService> create(
      Provider<JobScheduler> pushTokenApiProvider,
      Provider<Bus> gcmPubSubProvider,
      Provider<ConfigProvider> sessionManagerProvider) {
    return new RegistrationIntentService_MembersInjector(pushTokenApiProvider, gcmPubSubProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws here stops the remaining assignments, leaving the later fields null,
    // and the exception reaches the caller.
    instance.pushTokenApi = pushTokenApiProvider.get();
    instance.gcmPubSub = gcmPubSubProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }
}
