/*
 * Builds HelloRepository through AppModule.provideHelloRepositoryImpl from six Provider inputs: a
 * NotificationsService, two HelloRepository providers, a MessageCache, a PeopleRepository and a
 * Session2. get() resolves them left to right in that order and null-checks the module's result.
 * Nothing is cached.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.session.Session2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeetingProviderFactory implements Factory<HelloRepository> {
  private final AppModule module;
  private final Provider<NotificationsService> notificationsProvider;
  /**
   * Two inputs share the HelloRepository type, so the compiler cannot catch them being swapped.
   * firstProvider always becomes the second module argument and secondProvider the third.
   */
  private final Provider<HelloRepository> firstProvider;
  private final Provider<HelloRepository> secondProvider;
  /**
   * thirdProvider holds a MessageCache, not a third HelloRepository.
   */
  private final Provider<MessageCache> thirdProvider;
  private final Provider<PeopleRepository> peopleProvider;
  private final Provider<Session2> settingsProvider;

  public MeetingProviderFactory(AppModule module,
      Provider<NotificationsService> notificationsProvider,
      Provider<HelloRepository> firstProvider,
      Provider<HelloRepository> secondProvider,
      Provider<MessageCache> thirdProvider,
      Provider<PeopleRepository> peopleProvider,
      Provider<Session2> settingsProvider) {
    this.module = module;
    this.notificationsProvider = notificationsProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.peopleProvider = peopleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HelloRepository get() {  
    // If any provider throws, the later providers are not resolved and the module is not called.
    HelloRepository provided = module.provideHelloRepositoryImpl(notificationsProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get(), peopleProvider.get(), settingsProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same parameter order as the constructor; keep firstProvider and secondProvider in place when
   * editing callers.
   */
  public static Factory<HelloRepository> create(AppModule module,
      Provider<NotificationsService> notificationsProvider,
      Provider<HelloRepository> firstProvider,
      Provider<HelloRepository> secondProvider,
      Provider<MessageCache> thirdProvider,
      Provider<PeopleRepository> peopleProvider,
      Provider<Session2> settingsProvider) {
    return new MeetingProviderFactory(module, notificationsProvider, firstProvider, secondProvider, thirdProvider, peopleProvider, settingsProvider);
  }
}
