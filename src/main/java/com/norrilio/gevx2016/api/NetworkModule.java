/*
 * Builds the networking objects for the event API: an auth interceptor, a TLS socket factory, the
 * host, the scheme, the OkHttp client, Retrofit and the EventApi service. The factory classes in
 * this package each wrap one of these methods and take its inputs from providers. buildUrl takes a
 * scheme and a host, createClient takes an interceptor, and createRetrofit takes a client and a
 * base URL. createService turns the resulting Retrofit into EventApi.
 */
package com.norrilio.gevx2016.api;

import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.di.factory.NullOnEmptyConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import retrofit2.Retrofit;

/**
 * Exposes graph with api
 *
 */
public class NetworkModule {

    public EventApi createService(Retrofit retrofit){
        return retrofit.create(EventApi.class);
    }

    public AuthInterceptor createInterceptor(){
        AuthInterceptor authInterceptor = new AuthInterceptor();
        return authInterceptor;
    }

    /**
     * Null key managers and a null random source make init use the platform defaults. On either
     * exception the trace is printed and null is returned, which SocketFactoryFactory's check
     * turns into a NullPointerException.
     */
    SSLSocketFactory createSocketFactory(){
        // Use the platform's default trust managers
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(
                    null,
                    null,
                    null
            );
            // Create an ssl socket factory with the default trust managers
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return sslSocketFactory;
    }

    public String getBaseHost(){
        // If either constant equals "actigage_events" ignoring case, the result is "dev-api";
        // otherwise it is "api".
        return  ("actigage_events".equalsIgnoreCase(AppConstants.testKeyOne) ||
                "actigage_events".equalsIgnoreCase(AppConstants.testKeyTwo)) ?
                "dev-api" : "api";
    }


    OkHttpClient createClient(AuthInterceptor authInterceptor, SSLSocketFactory sslSocketFactory, String host){
        OkHttpClient.Builder mClient;

        mClient = new OkHttpClient.Builder()
        .addInterceptor(authInterceptor);

        // Body logging is added only when the first constant matches. Because it comes after the
        // auth interceptor, it sees the headers that interceptor added.
        if("actigage_events".equalsIgnoreCase(AppConstants.testKeyOne)){
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            mClient.addInterceptor(logging);
        }

        mClient.readTimeout(60, TimeUnit.SECONDS);
        mClient.connectTimeout(60, TimeUnit.SECONDS);


        return mClient.build();
    }


    Retrofit createRetrofit(OkHttpClient client, retrofit2.converter.gson.GsonConverterFactory converterFactory, NullOnEmptyConverterFactory nullOnEmptyConverterFactory, String baseurl){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(baseurl);
        // The null-on-empty factory is registered before Gson, so Retrofit offers each type to it
        // first.
        builder.addConverterFactory(nullOnEmptyConverterFactory);
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }

    public String buildUrl(String uri, String host){
        // -Deventsvc.host=host:port points the API at that host (the stand-ins of stubs/server).
        if (System.getProperty("eventsvc.host") != null) {
            return uri + System.getProperty("eventsvc.host") + "/";
        }
        return new StringBuilder().append(uri).append(host).append(".eventsvc.example/").toString();
    }

    public String getScheme(){
        if (System.getProperty("eventsvc.host") != null) {
            return "http://";
        }
        return "https://";
    }
}
