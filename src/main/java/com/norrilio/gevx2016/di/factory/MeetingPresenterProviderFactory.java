/*
 * Builds HelloSessionApi from ten dependencies, each held as a Provider and resolved only when
 * get() runs. get() pulls one value from every provider, passes them to
 * AppModule.provideHelloSessionApi in the constructor's order and then rejects a null result with
 * NullPointerException. No value is cached here, so each call resolves all ten providers again and
 * calls the module once more.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeetingPresenterProviderFactory implements Factory<HelloSessionApi> {
  private final AppModule module;
  /**
   * Each field's type, not its name, tells what it supplies: for example, jobProvider yields
   * MessageCache, mapProvider yields CounterStore and modelProvider yields DeviceTokenStore.
   */
  private final Provider<HelloRepository> sessionProvider;
  private final Provider<ConfigProvider> commonProvider;
  private final Provider<Session2> settingsProvider;
  private final Provider<PeopleRepository> peopleProvider;
  private final Provider<MessageCache> jobProvider;
  private final Provider<MeetingService> meetingProvider;
  private final Provider<HelloConfigSource> profileProvider;
  private final Provider<CounterStore> mapProvider;
  private final Provider<DeviceTokenStore> modelProvider;
  private final Provider<NotificationsService> listProvider;

  /**
   * Parameters are stored unchanged. Every type here is distinct, so a misordered argument in
   * create() fails to compile rather than wiring the wrong value.
   */
  public MeetingPresenterProviderFactory(AppModule module,
      Provider<HelloRepository> sessionProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<Session2> settingsProvider,
      Provider<PeopleRepository> peopleProvider,
      Provider<MessageCache> jobProvider,
      Provider<MeetingService> meetingProvider,
      Provider<HelloConfigSource> profileProvider,
      Provider<CounterStore> mapProvider,
      Provider<DeviceTokenStore> modelProvider,
      Provider<NotificationsService> listProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.commonProvider = commonProvider;
    this.settingsProvider = settingsProvider;
    this.peopleProvider = peopleProvider;
    this.jobProvider = jobProvider;
    this.meetingProvider = meetingProvider;
    this.profileProvider = profileProvider;
    this.mapProvider = mapProvider;
    this.modelProvider = modelProvider;
    this.listProvider = listProvider;
  }

  @Override
  public HelloSessionApi get() {  
    // Arguments are evaluated left to right, so the providers resolve in field order, from
    // sessionProvider to listProvider. A provider that throws stops the build before the module is
    // called.
    HelloSessionApi provided = module.provideHelloSessionApi(sessionProvider.get(), commonProvider.get(), settingsProvider.get(), peopleProvider.get(), jobProvider.get(), meetingProvider.get(), profileProvider.get(), mapProvider.get(), modelProvider.get(), listProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor, taking the same ten providers in the same order.
   */
  public static Factory<HelloSessionApi> create(AppModule module,
      Provider<HelloRepository> sessionProvider,
      Provider<ConfigProvider> commonProvider,
      Provider<Session2> settingsProvider,
      Provider<PeopleRepository> peopleProvider,
      Provider<MessageCache> jobProvider,
      Provider<MeetingService> meetingProvider,
      Provider<HelloConfigSource> profileProvider,
      Provider<CounterStore> mapProvider,
      Provider<DeviceTokenStore> modelProvider,
      Provider<NotificationsService> listProvider) {
    return new MeetingPresenterProviderFactory(module, sessionProvider, commonProvider, settingsProvider, peopleProvider, jobProvider, meetingProvider, profileProvider, mapProvider, modelProvider, listProvider);
  }
}
