/*
 * Fills the @Inject fields of a MyGcmListenerService from seven Providers, one per field. The
 * providers are captured once, by the constructor or the static create method, and injectMembers
 * reads each of them every time it is called, so injecting twice fetches values again rather than
 * reusing the first ones. Whether two fetches return the same object depends on how each provider
 * is bound.
 */
package com.norrilio.gevx2016.services;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.session.Session2;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGcmListenerService_MembersInjector implements MembersInjector<MyGcmListenerService> {
  private final Provider<NotificationsService> notificationRepositoryProvider;
  private final Provider<JobScheduler> pushTokenApiProvider;
  private final Provider<Bus> gcmPubSubProvider;
  private final Provider<ConfigProvider> sessionManagerProvider;
  private final Provider<Session2> userSessionProvider;
  private final Provider<MessageCache> notificationApiProvider;
  private final Provider<HelloSessionApi> configStoreProvider;

  public MyGcmListenerService_MembersInjector(
      Provider<NotificationsService> notificationRepositoryProvider,
      Provider<JobScheduler> pushTokenApiProvider,
      Provider<Bus> gcmPubSubProvider,
      Provider<ConfigProvider> sessionManagerProvider,
      Provider<Session2> userSessionProvider,
      Provider<MessageCache> notificationApiProvider,
      Provider<HelloSessionApi> configStoreProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.pushTokenApiProvider = pushTokenApiProvider;
    this.gcmPubSubProvider = gcmPubSubProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.configStoreProvider = configStoreProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor, returning the
   * injector through its MembersInjector interface.
   */
  public static MembersInjector<MyGcmListenerService> create(
      Provider<NotificationsService> notificationRepositoryProvider,
      Provider<JobScheduler> pushTokenApiProvider,
      Provider<Bus> gcmPubSubProvider,
      Provider<ConfigProvider> sessionManagerProvider,
      Provider<Session2> userSessionProvider,
      Provider<MessageCache> notificationApiProvider,
      Provider<HelloSessionApi> configStoreProvider) {
    return new MyGcmListenerService_MembersInjector(notificationRepositoryProvider, pushTokenApiProvider, gcmPubSubProvider, sessionManagerProvider, userSessionProvider, notificationApiProvider, configStoreProvider);
  }

  @Override
  public void injectMembers(MyGcmListenerService instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in a fixed order, one provider call each; if a provider throws, the fields
    // after it stay unset while the earlier ones are already written.
    instance.notificationRepository = notificationRepositoryProvider.get();
    instance.pushTokenApi = pushTokenApiProvider.get();
    instance.gcmPubSub = gcmPubSubProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.notificationApi = notificationApiProvider.get();
    instance.configStore = configStoreProvider.get();
  }
}
