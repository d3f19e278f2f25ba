/*
 * Supplies a MapsRepository from the AppModule's provideLocalMapsRepository, built from an
 * ExecutorProvider and an AppPreferences fetched through providers on each get() call. Nothing is
 * cached here, so any reuse of the repository depends on the providers and the module, not on this
 * class.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * MapsRepository之类创建
 */
public final class MapFactory implements Factory<MapsRepository> {
    private final AppModule module;
    private final Provider<ExecutorProvider> storeProvider;
    private final Provider<AppPreferences> dispatcherProvider;

    public MapFactory(AppModule module, Provider<ExecutorProvider> storeProvider, Provider<AppPreferences> dispatcherProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static Factory<MapsRepository> create(AppModule module, Provider<ExecutorProvider> storeProvider, Provider<AppPreferences> dispatcherProvider) {
        return new MapFactory(module, storeProvider, dispatcherProvider);
    }

    @Override
    public MapsRepository get() {
        // ExecutorProvider is obtained before AppPreferences. A null repository from the module is
        // turned into a NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideLocalMapsRepository(storeProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
