/*
 * Produces a MessageStore from the AppModule's provideLocalMessageStore, feeding it an
 * ExecutorProvider and a Session2 pulled from two providers. The providers are stored at
 * construction and queried only inside get(), so their lookups run lazily, once per request.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * MessageStore之类创建
 */
public final class JobFactory implements Factory<MessageStore> {
    private final AppModule module;
    private final Provider<ExecutorProvider> storeProvider;
    private final Provider<Session2> settingsProvider;

    public JobFactory(AppModule module, Provider<ExecutorProvider> storeProvider, Provider<Session2> settingsProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<MessageStore> create(AppModule module, Provider<ExecutorProvider> storeProvider, Provider<Session2> settingsProvider) {
        return new JobFactory(module, storeProvider, settingsProvider);
    }

    @Override
    public MessageStore get() {
        // Java evaluates arguments left to right, so the ExecutorProvider is obtained before the
        // Session2. A null module result throws instead of being returned.
        return Preconditions.checkNotNull(module.provideLocalMessageStore(storeProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
