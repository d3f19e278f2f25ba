package com.norrilio.gevx2016.support;

import android.os.Bundle;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {


    /**
     * Set/push event action to Firebase Analytics Instance
     *
     * @param firebaseAnalyticsInstance - instance of Firebase Analytics to register analytics.
     * @param eventType                 - event name, stored as act_event_name with spaces replaced by underscores.
     * @param eventName                 - the event whose type is logged.
     * @param objectId                  - screen name, stored as act_screen_name.
     * @param screenName                - optional label appended to the screen name as act_screen_object_name.
     */
    public static void logEvent(final FirebaseAnalytics firebaseAnalyticsInstance,
                                String eventType,
                                AnalyticsEvent eventName,
                                String objectId,
                                String screenName) {

        // A null instance returns before anything is logged.
        if (ValidationUtils.isNull(firebaseAnalyticsInstance)) {
            return;
        }

        Logger.logDebug("AnalyticsTracker",
                "logFireBaseEvent() called with:\n" +
                        " Firebase Analytics instantiated?  = [" + (firebaseAnalyticsInstance != null) + "], " +
                        "Firebase Analytics Instance ID = [" + firebaseAnalyticsInstance.getAppInstanceId() + "], " +
                        " eventAction = [" + objectId + "], " +
                        "eventLabel = [" + screenName + "]");

        // Both the event type and objectId are required; either blank drops the event.
        if (ValidationUtils.isBlank(eventType)) {
            return;
        }
        if (ValidationUtils.isBlank(objectId)) {
            return;
        }

        Bundle eventBundle = new Bundle();

        // mandatory
        eventBundle.putString("act_event_name", eventType.replaceAll(" ", "_"));
        eventBundle.putString("act_screen_name", objectId);

        // optional
        if (!ValidationUtils.isBlank(screenName)) {
            // Example: "Home" and "Banner" give "Home > Banner".
            eventBundle.putString("act_screen_object_name", objectId + " > " + screenName);
        }

        // The same values are also set as user properties, so they persist beyond this one event.
        firebaseAnalyticsInstance.setUserProperty("act_event_name", eventType.replaceAll(" ", "_"));
        firebaseAnalyticsInstance.setUserProperty("act_screen_name", objectId);

        // Log Firebase event
        firebaseAnalyticsInstance.logEvent(eventName.getEventType(), eventBundle);
    }


}
