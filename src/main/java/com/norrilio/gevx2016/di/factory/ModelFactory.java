/*
 * Supplies the PhotoLoader returned by AppModule.provideNetworkRepository, a module method with no
 * dependencies, so the factory holds only the module.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.gallery.repository.PhotoLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<PhotoLoader> {
    private final AppModule component;

    public ModelFactory(AppModule component) {
        this.component = component;
    }

    public static Factory<PhotoLoader> create(AppModule component) {
        return new ModelFactory(component);
    }

    @Override
    public PhotoLoader get() {
        PhotoLoader photoLoader = component.provideNetworkRepository();
        // The module result must be non-null, and a null fails here with a NullPointerException
        // instead of reaching injected code.
        PhotoLoader loader = Preconditions.checkNotNull(photoLoader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }
}
