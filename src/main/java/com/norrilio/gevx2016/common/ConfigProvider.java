/*
 * Keeps one process-wide, in-memory copy of the current event's settings (event id, analytics id,
 * app name, splash image, icon and time offset). It starts from string resources and an
 * AppPreferences store. Each setter writes both the cached field and the store. The getters for
 * event id, icon, name and offset fall back to the store when the cached value is blank or zero.
 * init2 must run before getInstance. updateFromDetail and updateFromConfig copy a server payload
 * through those setters, so every copied value is also persisted.
 */
package com.norrilio.gevx2016.common;

import android.content.Context;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.model.EventDetail;
import com.norrilio.gevx2016.wrapper.PrivateAppResult;

/**
 * Provides access to Event object data which is frequently used across the
 * application.
 */
public class ConfigProvider {
    private String eventId, analyticsId, appName, splashImage, appIcon;
    /**
     * Zero doubles as "not cached", which makes getTimeOffset consult the store.
     */
    private int timeOffset;
    private AppPreferences store;

    private ConfigProvider(Context context, AppPreferences prefs) {
        eventId = context.getString(R.string.event_id);
        analyticsId = context.getString(R.string.google_analytics_id);
        appName = context.getString(R.string.app_name);
        store = prefs;
        splashImage = prefs.getPrivateAppBackgroundImage();
        appIcon = prefs.getEventIcon();
        timeOffset = prefs.getEventTimeOffset();

        // Registers a ForwardingCallback wrapping this instance as a clear listener on the store.
        prefs.addClearListener(new ForwardingCallback(this));
    }

    private PrivateAppResult.PrivateAppStatus listener;

    /**
     * Drops every cached value except eventId. Afterwards the icon, name and offset getters reload
     * from the store. getSplashImage has no fallback and returns null until the image is set
     * again.
     */
    final void reset() {
        splashImage = null;
        analyticsId = null;
        appName = null;
        appIcon = null;
        timeOffset = 0;
    }

    public void setAnalyticsId(String analyticsId) {
        this.analyticsId = analyticsId;
        store.setAnalyticsId(analyticsId);
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
        store.setPrivateAppBackgroundImage(splashImage);
    }

    public String getSplashImage() {
        return splashImage;
    }

    public boolean isPublished() {
        return store.isEventPublished();
    }

    private static ConfigProvider instance;

    /**
     * Only the first call builds the instance; later calls ignore their context and prefs.
     */
    public static void init2(Context context, AppPreferences prefs) {
        if (instance == null) {
            instance = new ConfigProvider(context, prefs);
        }
    }

    public String getAppIcon() {
        // A blank cached icon (null, or cleared by reset) is answered from the store without being
        // re-cached.
        return ValidationUtils.isBlank(appIcon) ? store.getEventIcon() : appIcon;
    }

    private void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
        store.setEventIcon(appIcon);
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Throws IllegalStateException until init2 has created the instance.
     */
    public static ConfigProvider getInstance() {
        if (instance == null)
            throw new IllegalStateException("Must call init(Context) first");
        return instance;
    }

    public String getEventId() {
        // A blank id, for example after clearEventId, is reloaded from the store and cached again.
        if (ValidationUtils.isBlank(eventId)) eventId = store.getEventId();
        return eventId;
    }

    public String getAppName() {
        return ValidationUtils.isBlank(appName) ? store.getEventName() : appName;
    }


    /**
     * A genuine offset of 0 cannot be told apart from "unset", so every call re-reads the store in
     * that case.
     */
    public int getTimeOffset() {
        // Fall back to the stored offset when none is cached.
        if (timeOffset == 0) timeOffset = store.getEventTimeOffset();
        return timeOffset;
    }

    public void setEventId(String id) {
        eventId = id;
        store.setEventId(id);
    }

    /**
     * The status must be non-null; it is compared case-insensitively with "published". Each setter
     * below also persists its value, so the payload replaces the stored settings field by field.
     */
    public void updateFromDetail(EventDetail eventDetail) {
        setPublished(eventDetail.getStatus().equalsIgnoreCase("published"));
        setSplashImage(eventDetail.getSplashImage());
        setAnalyticsId(eventDetail.getAnalyticsId());
        setAppName(eventDetail.getName());
        setAppIcon(eventDetail.getAppIcon());
        setTimeOffset(eventDetail.getTimeOffset());
    }

    private void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
        store.setEventTimeOffset(timeOffset);
    }

    private void setAppName(String name) {
        appName = name;
        store.setEventName(name);
    }

    private void setPublished(boolean published) {
        store.setEventPublished(published);
    }

    /**
     * Clears only the cached copy; the stored id stays, so the next getEventId call restores it.
     */
    public void clearEventId() {
        this.eventId = null;
    }

    /**
     * Mirrors updateFromDetail, but takes the analytics id from getGoogleAnalyticsCode and writes
     * the splash image last. The status must be non-null.
     */
    public void updateFromConfig(EventConfigResponse config) {
        setPublished(config.getStatus().equalsIgnoreCase("published"));
        setAnalyticsId(config.getGoogleAnalyticsCode());
        setAppName(config.getName());
        setAppIcon(config.getAppIcon());
        setTimeOffset(config.getTimeOffset());
        setSplashImage(config.getSplashImage());
    }

    public void setListener(PrivateAppResult.PrivateAppStatus listener) {
        this.listener = listener;
    }
}
