/*
 * Builds a plain notification from a push's title, message and optional link, and delivers it
 * straight away. When present, the link is JSON for a LinkItem, whose id and resource name become
 * the notification's link.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.notification.model.PushNotification;
import com.norrilio.gevx2016.notification.model.PushNotificationBuilder;
import com.norrilio.gevx2016.support.GsonProvider;

public class MessagePushHandler implements PushHandler {

    private final String message;
    private final String link;
    private NotificationsService helper;
    private String title;

    public MessagePushHandler(NotificationsService helper, String title, String message, String link) {
        this.helper = helper;
        this.title = title;
        this.message = message;
        this.link = link;
    }

    @Override
    public void handle(PushDelivery delivery) {
        // Without a link, both fields stay null, so the notification carries only text and has no
        // target.
        String linkId = null;
        String linkResource = null;
        if (link != null) {
            LinkItem linkItem = GsonProvider.createGson().fromJson(link, LinkItem.class);
            linkId = linkItem.id;
            linkResource = linkItem.resourceName;
        }
        PushNotification pushNotification = new PushNotificationBuilder()
                .setTitle(title)
                .setMessage(message)
                .setLinkId(linkId)
                .setLinkResource(linkResource)
                .createPushNotification();

        delivery.deliver(pushNotification);
    }
}
