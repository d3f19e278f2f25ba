/*
 * Supplies the base host name from NetworkModule.getBaseHost on each get call, which is either
 * "dev-api" or "api"; a null result would raise NullPointerException.
 */
package com.norrilio.gevx2016.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostFactory implements Factory<String> {
    private final NetworkModule module;

    public HostFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<String> create(NetworkModule module) {
        return new HostFactory(module);
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.getBaseHost(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
