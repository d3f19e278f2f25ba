/*
 * Hands out the converter built by the module so Dagger can inject it wherever a
 * GsonConverterFactory is requested; only the module reference is held.
 */
package com.norrilio.gevx2016.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for GsonConverterFactory, returned by AppModule.provideGson, which takes no dependencies.
 */
public final class TrackerFactory implements Factory<GsonConverterFactory> {
    private final AppModule component;

    public TrackerFactory(AppModule component) {
        this.component = component;
    }

    public static Factory<GsonConverterFactory> create(AppModule component) {
        return new TrackerFactory(component);
    }

    @Override
    public GsonConverterFactory get() {
        GsonConverterFactory analytics = component.provideGson();
        // A null from provideGson is not passed on; checkNotNull throws NullPointerException
        // carrying this message.
        GsonConverterFactory analytics2 = Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics2;
    }
}
