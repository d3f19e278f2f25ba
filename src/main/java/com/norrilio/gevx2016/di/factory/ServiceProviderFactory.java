package com.norrilio.gevx2016.di.factory;

import d.g.a.d_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies d_2 from provideImageLoaderBridge; each get() calls the module.
 */
public final class ServiceProviderFactory implements Factory<d_2> {
  private final AppModule module;

  public ServiceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public d_2 get() {  
    d_2 provided = module.provideImageLoaderBridge();
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<d_2> create(AppModule module) {
    return new ServiceProviderFactory(module);
  }
}
