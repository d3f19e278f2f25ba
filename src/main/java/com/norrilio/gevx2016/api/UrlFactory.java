package com.norrilio.gevx2016.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the base URL as scheme followed by host, with the fixed suffix added by buildUrl.
 */
public final class UrlFactory implements Factory<String> {
    private final NetworkModule module;
    private final Provider<String> scheme;
    private final Provider<String> host;

    public UrlFactory(NetworkModule module, Provider<String> scheme, Provider<String> host) {
        this.module = module;
        this.scheme = scheme;
        this.host = host;
    }

    public static Factory<String> create(NetworkModule module, Provider<String> scheme, Provider<String> host) {
        return new UrlFactory(module, scheme, host);
    }

    @Override
    public String get() {
        // Scheme must come first; swapping the providers would produce an invalid URL.
        String result = module.buildUrl(this.scheme.get(), this.host.get());

        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
