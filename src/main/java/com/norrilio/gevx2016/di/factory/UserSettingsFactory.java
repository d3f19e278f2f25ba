/*
 * Gets a DataManager by calling AppModule.provideHttpClient on each get(); the module method takes
 * no arguments and this class caches nothing.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.storage.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSettingsFactory implements Factory<DataManager> {
  private final AppModule module;

  public UserSettingsFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public DataManager get() {  
    DataManager provided = module.provideHttpClient();
    // A null DataManager from the module throws a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<DataManager> create(AppModule module) {  
    return new UserSettingsFactory(module);
  }
}
