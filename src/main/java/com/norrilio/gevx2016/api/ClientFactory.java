/*
 * Supplies OkHttpClient instances by drawing an interceptor, an SSL socket factory and a host from
 * three providers and passing them to NetworkModule.createClient. Each get call asks every
 * provider again, so any reuse depends on how those providers behave. A null result from the
 * module raises a NullPointerException with the given message.
 */
package com.norrilio.gevx2016.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public final class ClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<AuthInterceptor> interceptor;
    private final Provider<SSLSocketFactory> socketFactory;
    private final Provider<String> host;

    public ClientFactory(NetworkModule module, Provider<AuthInterceptor> interceptor, Provider<SSLSocketFactory> socketFactory, Provider<String> host) {
        this.module = module;
        this.interceptor = interceptor;
        this.socketFactory = socketFactory;
        this.host = host;
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<AuthInterceptor> interceptor, Provider<SSLSocketFactory> socketFactory, Provider<String> host) {
        return new ClientFactory(module, interceptor, socketFactory, host);
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(this.module.createClient(this.interceptor.get(), this.socketFactory.get(), this.host.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
