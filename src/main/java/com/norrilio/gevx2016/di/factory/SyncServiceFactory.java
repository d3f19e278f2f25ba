package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.hello.HelloRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for HelloRepository. It is built from a PubnubManager that is resolved lazily
 * on each get(), not when the factory is constructed.
 */
public final class SyncServiceFactory implements Factory<HelloRepository> {
  private final AppModule module;
  private final Provider<PubnubManager> dataRepositoryProvider;

  public SyncServiceFactory(AppModule module, Provider<PubnubManager> dataRepositoryProvider) {  
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public HelloRepository get() {  
    // The PubnubManager is fetched at call time. If that provider is unscoped, each
    // HelloRepository may get its own store.
    HelloRepository provided = module.provideHelloRepository(dataRepositoryProvider.get());
    // A null from provideHelloRepository raises NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<HelloRepository> create(AppModule module, Provider<PubnubManager> dataRepositoryProvider) {  
    return new SyncServiceFactory(module, dataRepositoryProvider);
  }
}
