/*
 * Gives Dagger a Factory<Bus> backed by a single AppModule and null-checks the module's result
 * before returning it. The class holds no Bus itself.
 */
package com.norrilio.gevx2016.di.factory;

import com.squareup.otto.Bus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Bus from provideImageLoaderBridge; each get() calls the module.
 */
public final class ServiceProviderFactory implements Factory<Bus> {
  private final AppModule module;

  public ServiceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {  
    Bus provided = module.provideImageLoaderBridge();
    // A null Bus raises NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(AppModule module) {
    return new ServiceProviderFactory(module);
  }
}
