/*
 * Dagger members injector for HelloConfigManager. It keeps one Provider per injectable field and,
 * in injectMembers, assigns session, bus, settings and repository from them in that order. create
 * is a static factory that does the same as the constructor.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelloConfigManagerMembersInjector
    implements MembersInjector<HelloConfigManager> {
  private final Provider<JobScheduler> sessionProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<ExecutorProvider> repositoryProvider;

  public HelloConfigManagerMembersInjector(
      Provider<JobScheduler> sessionProvider,
      Provider<Bus> busProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<ExecutorProvider> repositoryProvider) {  
    this.sessionProvider = sessionProvider;
    this.busProvider = busProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HelloConfigManager> create(
      Provider<JobScheduler> sessionProvider,
      Provider<Bus> busProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<ExecutorProvider> repositoryProvider) {  
      return new HelloConfigManagerMembersInjector(
          sessionProvider, busProvider, settingsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(HelloConfigManager instance) {  
    // A null target fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again. HelloConfigManager depends on bus being assigned here
    // before its constructor registers with it.
    instance.session = sessionProvider.get();
    instance.bus = busProvider.get();
    instance.settings = settingsProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
