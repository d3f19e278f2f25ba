/*
 * Obtains a ResourceStrings by calling AppModule.provideResourceStrings, which takes no arguments,
 * on each get() without caching.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.support.ResourceStrings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionFactory implements Factory<ResourceStrings> {
  private final AppModule module;

  public UserSessionFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public ResourceStrings get() {  
    ResourceStrings provided = module.provideResourceStrings();
    // Turns a null ResourceStrings from the module into a NullPointerException so get() never
    // returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ResourceStrings> create(AppModule module) {  
    return new UserSessionFactory(module);
  }
}
