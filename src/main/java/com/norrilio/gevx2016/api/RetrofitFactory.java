/*
 * Supplies Retrofit by pulling a client, a Gson converter factory, a null-on-empty converter
 * factory and a base URL from four providers and handing them to NetworkModule.createRetrofit.
 * Every get call queries all four again and builds a new Retrofit. A null result raises
 * NullPointerException.
 */
package com.norrilio.gevx2016.api;

import com.norrilio.gevx2016.di.factory.NullOnEmptyConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> client;
    private final Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactory;
    private final Provider<NullOnEmptyConverterFactory> adapterFactory;
    private final Provider<String> baseUrl;

    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> client, Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactory, Provider<NullOnEmptyConverterFactory> adapterFactory, Provider<String> baseUrl) {
        this.module = module;
        this.client = client;
        this.converterFactory = converterFactory;
        this.adapterFactory = adapterFactory;
        this.baseUrl = baseUrl;
    }

    public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> client, Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactory, Provider<NullOnEmptyConverterFactory> adapterFactory, Provider<String> baseUrl) {
        return new RetrofitFactory(module, client, converterFactory, adapterFactory, baseUrl);
    }

    @Override
    public Retrofit get() {

        // Retrofit's builder rejects a base URL that does not end in "/", and both of buildUrl's
        // forms end that way.
        return Preconditions.checkNotNull(this.module.createRetrofit(this.client.get(), this.converterFactory.get(), this.adapterFactory.get(), this.baseUrl.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
