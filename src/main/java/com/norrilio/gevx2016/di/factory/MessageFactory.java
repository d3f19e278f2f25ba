/*
 * Produces a NotificationsService from the AppModule's provideSyncNotificationRepository, passing
 * it a DataManager, a UIConfigManager, an ExecutorProvider and AppPreferences, each fetched from
 * its provider during get(). No state besides the module and the providers is kept, so each
 * request repeats the full lookup and the module call.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * NotificationsService之类创建
 */
public final class MessageFactory implements Factory<NotificationsService> {
    private final AppModule module;
    private final Provider<DataManager> accountProvider;
    private final Provider<UIConfigManager> clockProvider;
    private final Provider<ExecutorProvider> storeProvider;
    private final Provider<AppPreferences> dispatcherProvider;

    /**
     * create forwards its arguments to this constructor in the same order, so both signatures must
     * be changed together.
     */
    public MessageFactory(AppModule module, Provider<DataManager> accountProvider, Provider<UIConfigManager> clockProvider, Provider<ExecutorProvider> storeProvider, Provider<AppPreferences> dispatcherProvider) {
        this.module = module;
        this.accountProvider = accountProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static Factory<NotificationsService> create(AppModule module, Provider<DataManager> accountProvider, Provider<UIConfigManager> clockProvider, Provider<ExecutorProvider> storeProvider, Provider<AppPreferences> dispatcherProvider) {
        return new MessageFactory(module, accountProvider, clockProvider, storeProvider, dispatcherProvider);
    }

    @Override
    public NotificationsService get() {
        // The four providers are read left to right before the module call. If the module returns
        // null, a NullPointerException is thrown instead of null being injected.
        return Preconditions.checkNotNull(module.provideSyncNotificationRepository(accountProvider.get(), clockProvider.get(), storeProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
