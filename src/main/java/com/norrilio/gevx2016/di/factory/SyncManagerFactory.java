/*
 * Wraps AppModule.provideNotificationDataSource as a Dagger Factory. The three providers are fixed
 * at construction, so every get() from one instance draws from the same sources. The factory
 * stores no built service between calls.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for NotificationsService. It takes a PubnubManager, a DataManager and an
 * ExecutorProvider, all resolved per get().
 */
public final class SyncManagerFactory implements Factory<NotificationsService> {
  private final AppModule module;
  private final Provider<PubnubManager> dataRepositoryProvider;
  private final Provider<DataManager> userSettingsProvider;
  private final Provider<ExecutorProvider> preferenceStoreProvider;

  public SyncManagerFactory(AppModule module, Provider<PubnubManager> dataRepositoryProvider, Provider<DataManager> userSettingsProvider, Provider<ExecutorProvider> preferenceStoreProvider) {  
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public NotificationsService get() {  
    // Resolution runs PubnubManager, DataManager, then ExecutorProvider, left to right. An
    // exception from any of them propagates out of get() before the module is called.
    NotificationsService provided = module.provideNotificationDataSource(dataRepositoryProvider.get(), userSettingsProvider.get(), preferenceStoreProvider.get());
    // A null NotificationsService from the module becomes a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Equivalent to the constructor. The three provider types differ, so misordered arguments do not
   * compile.
   */
  public static Factory<NotificationsService> create(AppModule module, Provider<PubnubManager> dataRepositoryProvider, Provider<DataManager> userSettingsProvider, Provider<ExecutorProvider> preferenceStoreProvider) {  
    return new SyncManagerFactory(module, dataRepositoryProvider, userSettingsProvider, preferenceStoreProvider);
  }
}
