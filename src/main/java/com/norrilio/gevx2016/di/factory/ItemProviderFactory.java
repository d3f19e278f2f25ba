package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AppConfig from AppPreferences via provideSessionManager; preferences are resolved lazily,
 * on each get() rather than at construction.
 */
public final class ItemProviderFactory implements Factory<AppConfig> {
  private final AppModule module;
  private final Provider<AppPreferences> preferencesProvider;

  public ItemProviderFactory(AppModule module, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppConfig get() {  
    // The preferences provider runs before the module, so its failures surface from this call.
    AppConfig provided = module.provideSessionManager(preferencesProvider.get());
    // Throws NullPointerException on a null AppConfig.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppConfig> create(AppModule module, Provider<AppPreferences> preferencesProvider) {
    return new ItemProviderFactory(module, preferencesProvider);
  }
}
