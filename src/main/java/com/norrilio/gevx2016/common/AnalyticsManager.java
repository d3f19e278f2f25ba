/*
 * Process-wide holder for a FirebaseAnalytics handle and the app config. init must run before
 * getInstance, which otherwise throws IllegalStateException. Later init calls are ignored, so the
 * first Context and config passed in are the ones kept. refreshFirebaseAnalytics replaces the
 * handle and clearFirebaseAnalytics sets it to null, after which getFirebaseAnalytics returns null
 * until the next refresh.
 */
package com.norrilio.gevx2016.common;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsManager {

    private static AnalyticsManager instance = null;

    private ConfigProvider config;
    private FirebaseAnalytics firebaseAnalytics;


    private AnalyticsManager(Context context, ConfigProvider appConfig) {
        this.config = appConfig;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void init(Context context, ConfigProvider config) {
        if (null == instance) {
            instance = new AnalyticsManager(context, config);
        }
    }

    public static AnalyticsManager getInstance() {
        if (null == instance) {
            throw new IllegalStateException("Must call AnalyticsManager.init() first.");
        }

        return instance;
    }

    /**
     * The user id reported here is the app name taken from the config.
     */
    public String getUserId() {
        return config.getAppName();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public void refreshFirebaseAnalytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void clearFirebaseAnalytics() {
        firebaseAnalytics = null;
    }

}
