/*
 * Reports whether the device has an active network that is connected. It uses the application-wide
 * context held by ActigageApplication, so callers need no Context of their own.
 */
package com.norrilio.gevx2016.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norrilio.gevx2016.ActigageApplication;

/**
 * Network connectivity helpers.
 */
public class NetworkUtils {
    public static boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) ActigageApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network the platform returns null, which counts as not connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }
}
