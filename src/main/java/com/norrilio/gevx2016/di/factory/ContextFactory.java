/*
 * Returns an Android Context by calling AppModule.provideContext on each get(); the class keeps
 * only the module reference.
 */
package com.norrilio.gevx2016.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.provideContext();
    // A null Context from the module throws a NullPointerException here instead of being returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Context> create(AppModule module) {  
    return new ContextFactory(module);
  }
}
