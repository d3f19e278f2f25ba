package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ConfigProvider from AppPreferences via provideSessionManager; preferences are resolved lazily,
 * on each get() rather than at construction.
 */
public final class ItemProviderFactory implements Factory<ConfigProvider> {
  private final AppModule module;
  private final Provider<AppPreferences> preferencesProvider;

  public ItemProviderFactory(AppModule module, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConfigProvider get() {  
    // The preferences provider runs before the module, so its failures surface from this call.
    ConfigProvider provided = module.provideSessionManager(preferencesProvider.get());
    // Throws NullPointerException on a null ConfigProvider.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigProvider> create(AppModule module, Provider<AppPreferences> preferencesProvider) {
    return new ItemProviderFactory(module, preferencesProvider);
  }
}
