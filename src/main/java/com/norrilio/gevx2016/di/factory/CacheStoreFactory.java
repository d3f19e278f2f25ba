/*
 * Yields a CounterStore by calling AppModule.provideRequestFactory, which takes no arguments, on
 * every get() without caching.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.support.CounterStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<CounterStore> {
  private final AppModule module;

  public CacheStoreFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public CounterStore get() {  
    CounterStore provided = module.provideRequestFactory();
    // Turns a null CounterStore from the module into a NullPointerException so get() never returns
    // null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CounterStore> create(AppModule module) {  
    return new CacheStoreFactory(module);
  }
}
