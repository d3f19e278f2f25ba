package com.norrilio.gevx2016.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the URL scheme from the module; a null result throws instead of being passed on.
 */
public final class SchemeFactory implements Factory<String> {
    private final NetworkModule module;

    public SchemeFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<String> create(NetworkModule module) {
        return new SchemeFactory(module);
    }

    @Override
    public String get() {
        String result = module.getScheme();

        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
