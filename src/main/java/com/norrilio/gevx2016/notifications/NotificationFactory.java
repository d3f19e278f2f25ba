/*
 * Builds NotificationItem records from chat messages, hellos and meetings. Each builder takes the
 * sender's full name as the title and the avatar as the icon. It picks a link target, building one
 * when none is supplied, and sets a type string and a scaled timestamp.
 */
package com.norrilio.gevx2016.notifications;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.model.NotificationType;
import com.norrilio.gevx2016.support.DisplayNameFormatter;

public class NotificationFactory {
    public static NotificationItem fromMessage(Person person, Message message) {
        LinkItem itemLink = new LinkItem();
        // The link opens the CHAT resource at the message's hello id, while the item id is the
        // channel.
        itemLink.id = message.getHelloId();
        itemLink.resourceName = MenuLinkRouter.LinkResourceType.CHAT.getResourceName();

        NotificationItem notificationItem = new NotificationItem();
        notificationItem.id = message.getChannel();
        // Scales the unix timestamp by 10,000,000; for example, 2 becomes 20,000,000. The L suffix
        // makes the product a long.
        notificationItem.timestamp = message.getUnixTimestamp() * 10000000L;
        notificationItem.linkItem = itemLink;
        notificationItem.type = NotificationType.MESSAGE.getTypeString();
        notificationItem.title = DisplayNameFormatter.fullName(person);
        // For example, title "A B" and content "hi" give "A B: hi".
        notificationItem.description = notificationItem.title + ": " + message.getContent();
        notificationItem.icon = person.avatar;
        notificationItem.isRead = message.isRead();

        return notificationItem;
    }

    public static NotificationItem fromHello(Person person, Hello hello, long timestamp, LinkItem linkItem) {
        NotificationItem notification = new NotificationItem();
        notification.id = hello.getId();
        notification.title = DisplayNameFormatter.fullName(person);
        notification.description = hello.getMessage();
        notification.icon = person.avatar;

        // With no link supplied, the item points at the sender's entry in PEOPLE, keyed by the
        // person id.
        if (ValidationUtils.isNull(linkItem)) {
            LinkItem personItem = new LinkItem();
            personItem.resourceName = MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName();
            personItem.id = person.id;

            notification.linkItem = personItem;
        } else {
            // Mutates the caller's LinkItem, so a HELLOS link is also rewritten to CHAT for the
            // caller. resourceName must be non-null here.
            if (linkItem.resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.HELLOS.getResourceName()))
                linkItem.resourceName = MenuLinkRouter.LinkResourceType.CHAT.getResourceName();

            notification.linkItem = linkItem;
        }

        notification.type = NotificationType.HELLO.getTypeString();
        notification.timestamp = timestamp;

        return notification;
    }

    public static NotificationItem fromMeeting(Person from, Meeting meeting) {
        NotificationItem item = new NotificationItem();

        item.title = DisplayNameFormatter.fullName(from);
        item.description = meeting.getMessage();
        item.icon = from.avatar;

        if (ValidationUtils.isNull(meeting.getLinkItem())) {
            LinkItem itemLink = new LinkItem();
            itemLink.resourceName = MenuLinkRouter.LinkResourceType.MEETING.getResourceName();
            itemLink.id = from.id;

            item.linkItem = itemLink;
        } else {
            item.linkItem = meeting.getLinkItem();
        }

        // Meeting items use the HELLO type string, the same as hellos.
        item.type = NotificationType.HELLO.getTypeString();
        // The id and the timestamp both come from the update time in milliseconds times 10,000;
        // for example, 1,500 ms gives "15000000" and 15,000,000. Two meetings updated in the same
        // millisecond get the same id.
        item.id = String.valueOf(meeting.getUpdatedAt().getTime() * 10000);
        item.timestamp = meeting.getUpdatedAt().getTime() * 10000;

        return item;
    }
}
