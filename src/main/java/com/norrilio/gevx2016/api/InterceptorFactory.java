/*
 * Supplies an AuthInterceptor from NetworkModule.createInterceptor on every get call. Each call
 * yields a new instance whose maps are null and whose flag is false; a null result raises
 * NullPointerException.
 */
package com.norrilio.gevx2016.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory<AuthInterceptor> {
    private final NetworkModule module;

    public InterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<AuthInterceptor> create(NetworkModule module) {
        return new InterceptorFactory(module);
    }

    @Override
    public AuthInterceptor get() {
        return Preconditions.checkNotNull(module.createInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
