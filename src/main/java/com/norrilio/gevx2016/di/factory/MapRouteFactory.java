/*
 * Assembles a MapsRepository via the AppModule's provideCompositeMapsRepository, which takes two
 * MapsRepository instances plus an UpdateTracker. The two repository providers share one type, so
 * only their position tells them apart: the first argument comes from mapProvider and the second
 * from fallbackMapProvider.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.web.UpdateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * MapsRepository之类创建
 */
public final class MapRouteFactory implements Factory<MapsRepository> {
    private final AppModule module;
    private final Provider<MapsRepository> mapProvider;
    /**
     * This has the same type as mapProvider, so swapping the two at construction would still
     * compile. The slot order in the module call must stay aligned with the constructor arguments.
     */
    private final Provider<MapsRepository> fallbackMapProvider;
    private final Provider<UpdateTracker> configProvider;

    public MapRouteFactory(AppModule module, Provider<MapsRepository> mapProvider, Provider<MapsRepository> fallbackMapProvider, Provider<UpdateTracker> configProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
        this.fallbackMapProvider = fallbackMapProvider;
        this.configProvider = configProvider;
    }

    public static Factory<MapsRepository> create(AppModule module, Provider<MapsRepository> mapProvider, Provider<MapsRepository> fallbackMapProvider, Provider<UpdateTracker> configProvider) {
        return new MapRouteFactory(module, mapProvider, fallbackMapProvider, configProvider);
    }

    @Override
    public MapsRepository get() {
        // A null from the module throws here instead of propagating to injection sites.
        return Preconditions.checkNotNull(module.provideCompositeMapsRepository(mapProvider.get(), fallbackMapProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
