/*
 * Hands Dagger the NullOnEmptyConverterFactory made by AppModule.provideDataStore, which takes no
 * dependencies, so only the module reference is kept.
 */
package com.norrilio.gevx2016.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<NullOnEmptyConverterFactory> {
    private final AppModule component;

    public ConfigFactory(AppModule component) {
        this.component = component;
    }

    public static Factory<NullOnEmptyConverterFactory> create(AppModule component) {
        return new ConfigFactory(component);
    }

    @Override
    public NullOnEmptyConverterFactory get() {
        NullOnEmptyConverterFactory nullOnEmptyConverterFactory = component.provideDataStore();
        // Rejects a null from the module with a NullPointerException rather than returning it.
        NullOnEmptyConverterFactory dataStore = Preconditions.checkNotNull(nullOnEmptyConverterFactory, "Cannot return null from a non-@Nullable @Provides method");
        return dataStore;
    }
}
