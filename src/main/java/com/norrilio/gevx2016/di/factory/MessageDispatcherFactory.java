/*
 * Creates a SyncContract through the AppModule's provideSyncContract, which consumes six
 * dependencies: a NotificationsService, a ConfigProvider, a DeviceTokenStore, a UIConfigManager, a
 * CounterStore and AppPreferences. The constructor and create only hold the providers. Every get()
 * call resolves all six in that order and then calls the module. Adding or reordering a module
 * parameter means changing the fields, both signatures and the argument list in get() together.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.support.CounterStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * SyncContract之类创建
 */
public final class MessageDispatcherFactory implements Factory<SyncContract> {
    private final AppModule module;
    private final Provider<NotificationsService> messageProvider;
    private final Provider<ConfigProvider> networkProvider;
    private final Provider<DeviceTokenStore> navigatorProvider;
    private final Provider<UIConfigManager> clockProvider;
    private final Provider<CounterStore> storageProvider;
    private final Provider<AppPreferences> dispatcherProvider;

    /**
     * Parameter order here matches the order in which get() passes the providers on, which in turn
     * must match provideSyncContract's parameter order.
     */
    public MessageDispatcherFactory(AppModule module, Provider<NotificationsService> messageProvider, Provider<ConfigProvider> networkProvider, Provider<DeviceTokenStore> navigatorProvider, Provider<UIConfigManager> clockProvider, Provider<CounterStore> storageProvider, Provider<AppPreferences> dispatcherProvider) {
        this.module = module;
        this.messageProvider = messageProvider;
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static Factory<SyncContract> create(AppModule module, Provider<NotificationsService> messageProvider, Provider<ConfigProvider> networkProvider, Provider<DeviceTokenStore> navigatorProvider, Provider<UIConfigManager> clockProvider, Provider<CounterStore> storageProvider, Provider<AppPreferences> dispatcherProvider) {
        return new MessageDispatcherFactory(module, messageProvider, networkProvider, navigatorProvider, clockProvider, storageProvider, dispatcherProvider);
    }

    @Override
    public SyncContract get() {
        // Every provider's get() runs before the module is invoked, so a failure in any dependency
        // stops construction. A null SyncContract throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(module.provideSyncContract(messageProvider.get(), networkProvider.get(), navigatorProvider.get(), clockProvider.get(), storageProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
