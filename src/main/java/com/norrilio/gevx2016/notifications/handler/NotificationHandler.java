/*
 * Turns a stored NotificationItem into a PushNotification and shows it through
 * NotificationBuilder, the same path pushes take. It does so only after checking that the item is
 * usable, that it is unread, and that the app is resumed.
 */
package com.norrilio.gevx2016.notifications.handler;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.model.PushNotification;
import com.norrilio.gevx2016.notification.model.PushNotificationBuilder;
import com.norrilio.gevx2016.storage.NotificationBuilder;

/**
 * Shows a stored notification item the way a push is shown: as a system notification that opens
 * its link. Read items are skipped; the item id keys the system notification, so handling the
 * same item again replaces it instead of adding a second one.
 */
public class NotificationHandler {

    public static void handle(NotificationItem item) {
        // A null item or a null id ends here, since the id is needed for the notification key.
        if (item == null || item.id == null || item.isRead) return;
        // Same rule as pushes: nothing is shown while the app is not resumed.
        if (!ActigageApplication.isResumed()) return;

        PushNotificationBuilder builder = new PushNotificationBuilder()
                .setTitle(item.title)
                .setMessage(item.description)
                .setNotificationId(item.id.hashCode());
        // Without a link item, the link id and link resource are left unset on the builder.
        if (item.linkItem != null) {
            builder.setLinkId(item.linkItem.id).setLinkResource(item.linkItem.resourceName);
        }
        PushNotification pushNotification = builder.createPushNotification();
        new NotificationBuilder(ActigageApplication.appContext, pushNotification).show();
    }
}
