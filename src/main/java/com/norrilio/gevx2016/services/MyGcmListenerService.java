/*
 * Receives push messages delivered through Google Cloud Messaging and hands each one to a handler
 * chosen from its payload. onCreate fills the injected fields from the application's component,
 * and onMessageReceived then uses four of them to build a PushHandlerFactory. The chosen handler
 * reports back through a PushNotificationCallback that holds this service and the original bundle.
 */
package com.norrilio.gevx2016.services;

import android.os.Bundle;
import android.util.Log;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.push.PushHandlerFactory;
import com.norrilio.gevx2016.session.Session2;
import com.google.android.gms.gcm.GcmListenerService;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MyGcmListenerService extends GcmListenerService {

    @Inject
    HelloSessionApi configStore;
    @Inject
    MessageCache notificationApi;
    @Inject
    Session2 userSession;
    @Inject
    NotificationsService notificationRepository;
    @Inject
    JobScheduler pushTokenApi;
    @Inject
    Bus gcmPubSub;
    @Inject
    ConfigProvider sessionManager;

    @Override
    public void onMessageReceived(String from, Bundle data) {

        Log.d("Notification_data", data.toString());


        // A new factory is built for every message from fields set in onCreate, which the service
        // lifecycle runs before any message is delivered.
        PushHandlerFactory pushHandlerFactory = new PushHandlerFactory(configStore, userSession, notificationApi, notificationRepository);
        pushHandlerFactory.createHandler(data).handle(new PushNotificationCallback(this, data));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ActigageApplication) getApplication()).getComponent().inject(this);
    }
}
