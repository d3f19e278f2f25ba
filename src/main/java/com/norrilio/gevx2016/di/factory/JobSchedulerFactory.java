/*
 * Yields a MessageStore through the AppModule's provideMessageStore, which receives a
 * PubnubManager, a DeviceTokenStore and a Session2 drawn from three providers. Construction and
 * create only capture references. Every dependency lookup and the module call happen inside get(),
 * each time it is called. The result type matches JobFactory's, but this class reaches a different
 * module method with different inputs.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.session.Session2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 消息处理器创建
 */
public final class JobSchedulerFactory implements Factory<MessageStore> {
    private final AppModule module;
    private final Provider<PubnubManager> preferencesProvider;
    private final Provider<DeviceTokenStore> navigatorProvider;
    private final Provider<Session2> settingsProvider;

    public JobSchedulerFactory(AppModule module, Provider<PubnubManager> preferencesProvider, Provider<DeviceTokenStore> navigatorProvider, Provider<Session2> settingsProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<MessageStore> create(AppModule module, Provider<PubnubManager> preferencesProvider, Provider<DeviceTokenStore> navigatorProvider, Provider<Session2> settingsProvider) {
        return new JobSchedulerFactory(module, preferencesProvider, navigatorProvider, settingsProvider);
    }

    @Override
    public MessageStore get() {
        // Providers are queried in parameter order: PubnubManager, then DeviceTokenStore, then
        // Session2. A null return from the module raises NullPointerException.
        return Preconditions.checkNotNull(module.provideMessageStore(preferencesProvider.get(), navigatorProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
