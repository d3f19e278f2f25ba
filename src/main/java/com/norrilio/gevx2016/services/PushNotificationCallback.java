/*
 * Carries one push message's service and bundle to the handler chosen for it, showing the
 * resulting notification and exposing the bundle's message id.
 */
package com.norrilio.gevx2016.services;

import android.os.Bundle;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.push.PushHandler;
import com.norrilio.gevx2016.notification.model.PushNotification;
import com.norrilio.gevx2016.storage.NotificationBuilder;

class PushNotificationCallback implements PushHandler.PushDelivery {
    final MyGcmListenerService service;
    final Bundle bundle;

    PushNotificationCallback(MyGcmListenerService service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public void deliver(PushNotification pushNotification) {

        // show notification only if the app is resumed.
        if (!ActigageApplication.isResumed()) return;

        new NotificationBuilder(ActigageApplication.appContext, pushNotification).show();
    }

    @Override
    public String getUserId() {
        // The value comes from the "google.message_id" key of the bundle, not from any user field,
        // and is null if the bundle lacks that key.
        return bundle.getString("google.message_id");
    }
}
