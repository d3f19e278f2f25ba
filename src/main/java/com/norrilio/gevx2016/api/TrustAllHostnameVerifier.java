/*
 * Checks host names by passing every call to HttpsURLConnection's default hostname verifier, so
 * its answers match that default. It keeps the NetworkModule it was created with.
 */
package com.norrilio.gevx2016.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class TrustAllHostnameVerifier implements HostnameVerifier {
    final NetworkModule owner;

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }

    TrustAllHostnameVerifier(NetworkModule networkModule) {
        this.owner = networkModule;
    }
}
