/*
 * Supplies the EventApi service by taking a Retrofit from its provider and calling
 * NetworkModule.createService, which asks Retrofit to implement the interface. Each get call
 * repeats this, and a null result raises NullPointerException.
 */
package com.norrilio.gevx2016.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFactory implements Factory<EventApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;

    public ServiceFactory(NetworkModule module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static Factory<EventApi> create(NetworkModule module, Provider<Retrofit> retrofit) {
        return new ServiceFactory(module, retrofit);
    }

    @Override
    public EventApi get() {
        EventApi result = module.createService(this.retrofit.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");

    }

}
