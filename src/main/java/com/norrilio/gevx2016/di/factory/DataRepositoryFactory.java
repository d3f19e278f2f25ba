/*
 * Obtains a PubnubManager from AppModule.provideCredentialStore, given a ResourceStrings, an
 * AppPreferences and a HelloConfigSource. The three providers are held from construction and only
 * queried inside get(), so the factory can be created before any of those values is built.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.support.ResourceStrings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PubnubManager that calls AppModule.provideCredentialStore on each get(). It
 * does not cache, so every get() may build a new instance unless the caller wraps this factory in
 * a scoped provider.
 */
public final class DataRepositoryFactory implements Factory<PubnubManager> {
  private final AppModule module;
  private final Provider<ResourceStrings> userSessionProvider;
  private final Provider<AppPreferences> appExecutorsProvider;
  private final Provider<HelloConfigSource> remoteServiceProvider;

  public DataRepositoryFactory(AppModule module, Provider<ResourceStrings> userSessionProvider, Provider<AppPreferences> appExecutorsProvider, Provider<HelloConfigSource> remoteServiceProvider) {  
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public PubnubManager get() {  
    // Arguments are resolved left to right, ResourceStrings first and HelloConfigSource last. An
    // exception from any provider stops the call before provideCredentialStore runs.
    PubnubManager provided = module.provideCredentialStore(userSessionProvider.get(), appExecutorsProvider.get(), remoteServiceProvider.get());
    // A null from the module surfaces here as a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<PubnubManager> create(AppModule module, Provider<ResourceStrings> userSessionProvider, Provider<AppPreferences> appExecutorsProvider, Provider<HelloConfigSource> remoteServiceProvider) {  
    return new DataRepositoryFactory(module, userSessionProvider, appExecutorsProvider, remoteServiceProvider);
  }
}
