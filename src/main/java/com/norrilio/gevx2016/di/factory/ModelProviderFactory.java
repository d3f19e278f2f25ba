/*
 * Builds DeviceTokenStore from AppPreferences: each get() resolves the preferences provider and
 * passes it to AppModule.provideStorageHelper. MeetingPresenterProviderFactory consumes a
 * Provider<DeviceTokenStore>, a slot this factory can fill.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelProviderFactory implements Factory<DeviceTokenStore> {
  private final AppModule module;
  private final Provider<AppPreferences> preferencesProvider;

  public ModelProviderFactory(AppModule module, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceTokenStore get() {  
    // Preferences are fetched anew on each call; any reuse depends on how that provider was bound.
    DeviceTokenStore provided = module.provideStorageHelper(preferencesProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceTokenStore> create(AppModule module, Provider<AppPreferences> preferencesProvider) {
    return new ModelProviderFactory(module, preferencesProvider);
  }
}
