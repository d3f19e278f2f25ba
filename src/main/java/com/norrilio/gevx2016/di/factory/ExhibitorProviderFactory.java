/*
 * Supplies EventLoginContract by calling AppModule.provideExpoRepository on every get(), with no
 * arguments and no caching in this class.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.eventlogin.EventLoginContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExhibitorProviderFactory implements Factory<EventLoginContract> {
  private final AppModule module;

  public ExhibitorProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventLoginContract get() {  
    EventLoginContract provided = module.provideExpoRepository();
    // A null from the module fails here with NullPointerException instead of failing later at the
    // injection site.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventLoginContract> create(AppModule module) {
    return new ExhibitorProviderFactory(module);
  }
}
