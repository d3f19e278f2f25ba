/*
 * Supplies an SSLSocketFactory from NetworkModule.createSocketFactory on each get call. That
 * method returns null when the TLS context cannot be created or initialised, and this check turns
 * such a null into a NullPointerException.
 */
package com.norrilio.gevx2016.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class SocketFactoryFactory implements Factory<SSLSocketFactory> {
    private final NetworkModule module;

    public SocketFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<SSLSocketFactory> create(NetworkModule module) {
        return new SocketFactoryFactory(module);
    }

    @Override
    public SSLSocketFactory get() {
        SSLSocketFactory result = module.createSocketFactory();

        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

}
