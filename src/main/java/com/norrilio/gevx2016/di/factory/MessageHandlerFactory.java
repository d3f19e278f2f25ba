/*
 * Yields a NotificationsService from the AppModule's provideNotificationRepository, which receives
 * a CounterStore, two NotificationsService instances, AppPreferences and an ExecutorProvider. The
 * two NotificationsService inputs are told apart only by position: messageProvider supplies the
 * second argument and fallbackMessageProvider the third. All five providers are resolved on each
 * get() call before the module is invoked.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 消息处理器创建
 */
public final class MessageHandlerFactory implements Factory<NotificationsService> {
    private final AppModule module;
    private final Provider<CounterStore> storageProvider;
    private final Provider<NotificationsService> messageProvider;
    /**
     * This has the same type as messageProvider, so the compiler accepts the two in either order.
     * Only the constructor call site keeps them apart.
     */
    private final Provider<NotificationsService> fallbackMessageProvider;
    private final Provider<AppPreferences> dispatcherProvider;
    private final Provider<ExecutorProvider> storeProvider;

    public MessageHandlerFactory(AppModule module, Provider<CounterStore> storageProvider, Provider<NotificationsService> messageProvider, Provider<NotificationsService> fallbackMessageProvider, Provider<AppPreferences> dispatcherProvider, Provider<ExecutorProvider> storeProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.messageProvider = messageProvider;
        this.fallbackMessageProvider = fallbackMessageProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    public static Factory<NotificationsService> create(AppModule module, Provider<CounterStore> storageProvider, Provider<NotificationsService> messageProvider, Provider<NotificationsService> fallbackMessageProvider, Provider<AppPreferences> dispatcherProvider, Provider<ExecutorProvider> storeProvider) {
        return new MessageHandlerFactory(module, storageProvider, messageProvider, fallbackMessageProvider, dispatcherProvider, storeProvider);
    }

    @Override
    public NotificationsService get() {
        // Evaluation order is CounterStore, then messageProvider's instance, then
        // fallbackMessageProvider's instance, then AppPreferences, then ExecutorProvider. A null
        // module result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideNotificationRepository(storageProvider.get(), messageProvider.get(), fallbackMessageProvider.get(), dispatcherProvider.get(), storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
