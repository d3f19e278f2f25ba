/*
 * Builds UIConfigManager from AppPreferences: get() resolves the preferences provider, passes the
 * value to AppModule.provideUserManager and then rejects a null result. Both steps repeat on every
 * call.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemAltProviderFactory implements Factory<UIConfigManager> {
  private final AppModule module;
  /**
   * This is resolved lazily in get(), not in the constructor, so the preferences need not be ready
   * when the factory is built.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public ItemAltProviderFactory(AppModule module, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UIConfigManager get() {  
    UIConfigManager provided = module.provideUserManager(preferencesProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UIConfigManager> create(AppModule module, Provider<AppPreferences> preferencesProvider) {
    return new ItemAltProviderFactory(module, preferencesProvider);
  }
}
