/*
 * Supplies ThemeManager by calling AppModule.provideCommonHelper on every get(). It holds only the
 * module, so any reuse of the instance has to come from outside this class.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.ThemeManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataProviderFactory implements Factory<ThemeManager> {
  private final AppModule module;

  public DataProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ThemeManager get() {  
    ThemeManager provided = module.provideCommonHelper();
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThemeManager> create(AppModule module) {
    return new DataProviderFactory(module);
  }
}
