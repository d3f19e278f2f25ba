/*
 * Contract for push handlers: handle receives a PushDelivery, which supplies the user id and
 * accepts the finished notification.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.notification.model.PushNotification;

public interface PushHandler {
    void handle(PushDelivery delivery);
    interface PushDelivery {
        String getUserId();
        void deliver(PushNotification pushNotification);
    }
}
