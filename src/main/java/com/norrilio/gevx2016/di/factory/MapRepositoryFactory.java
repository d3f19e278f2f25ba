/*
 * Returns the MapsRepository made by the AppModule's no-argument provideMapsApi, calling it once
 * per get() and throwing NullPointerException if it yields null. This class needs no providers,
 * only the module.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.maps.repository.MapsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * MapsRepository之类创建
 */
public final class MapRepositoryFactory implements Factory<MapsRepository> {
    private final AppModule module;

    public MapRepositoryFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<MapsRepository> create(AppModule module) {
        return new MapRepositoryFactory(module);
    }

    @Override
    public MapsRepository get() {
        return Preconditions.checkNotNull(module.provideMapsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
