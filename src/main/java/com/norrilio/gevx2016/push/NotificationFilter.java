/*
 * Sorts notification items by their link resource name or their type string. The PEOPLE and CHAT
 * checks require a link with a non-null id and a non-null resource name, and a missing link makes
 * them return false.
 */
package com.norrilio.gevx2016.push;

import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.model.NotificationType;

public class NotificationFilter {

    public static boolean isPeopleNotification(NotificationItem notificationItem) {

        String peopleObjectName = MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName();
        if (notificationItem.linkItem != null &&
                notificationItem.linkItem.id != null &&
                notificationItem.linkItem.resourceName != null &&
                notificationItem.linkItem.resourceName.equals(peopleObjectName)) {
            return true;
        }
        return false;
    }

    public static boolean isChatNotification(NotificationItem notificationItem) {

        String chatObjectName = MenuLinkRouter.LinkResourceType.CHAT.getResourceName();
        if (notificationItem.linkItem != null &&
                notificationItem.linkItem.id != null &&
                notificationItem.linkItem.resourceName != null &&
                notificationItem.linkItem.resourceName.equals(chatObjectName)) {
            return true;
        }
        return false;
    }

    /**
     * Compares type with the EVENT type string ignoring case, while the link checks above use
     * exact equals.
     */
    public static boolean isEventNotification(NotificationItem notificationItem) {
        if (notificationItem.type.equalsIgnoreCase(NotificationType.EVENT.getTypeString()))
            return true;
        return false;
    }
}
