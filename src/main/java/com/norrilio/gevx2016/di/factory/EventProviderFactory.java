/*
 * Supplies ConfigPrefs by calling AppModule.provideCacheHelper each time get() runs. create() and
 * the constructor are equivalent ways to build the factory from one module.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.api.ConfigPrefs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventProviderFactory implements Factory<ConfigPrefs> {
  private final AppModule module;

  public EventProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConfigPrefs get() {  
    ConfigPrefs provided = module.provideCacheHelper();
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigPrefs> create(AppModule module) {
    return new EventProviderFactory(module);
  }
}
