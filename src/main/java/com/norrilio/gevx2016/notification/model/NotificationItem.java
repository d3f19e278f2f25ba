/*
 * Notification stored through ORMLite in the notifications table, keyed by a string id, with read
 * and deleted flags, a timestamp and a linked LinkItem row. Equality and hashing use only the id,
 * and ordering puts larger timestamps first.
 */
package com.norrilio.gevx2016.notification.model;

import com.norrilio.gevx2016.model.LinkItem;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "notifications")
public class NotificationItem implements Comparable<NotificationItem> {

    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String type;
    @DatabaseField
    public String icon;

    @DatabaseField
    public String title;
    @DatabaseField
    public String description;

    @DatabaseField
    public boolean isRead;
    @DatabaseField
    public boolean isDeleted;
    @DatabaseField
    public long timestamp;

    /**
     * The LinkItem is kept as a foreign row, created automatically when this item is created and
     * refreshed when this item is read.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public LinkItem linkItem;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means an instance of a subclass never equals a NotificationItem.
        if (obj == null || obj.getClass() != NotificationItem.class) {
            return false;
        }

        final NotificationItem ni = (NotificationItem) obj;
        // id must be non-null here and in hashCode, otherwise a NullPointerException is thrown.
        return id.equals(ni.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    // Newest notifications sort first.
    @Override
    public int compareTo(NotificationItem comparableNotificationItem) {
        long currentNotificationItemTimeRelativeToComparableNotificationItem = comparableNotificationItem.timestamp - timestamp;

        if (currentNotificationItemTimeRelativeToComparableNotificationItem == 0)
            return 0;

        // Returns only the sign of the difference; e.g. this at 100 and the other at 250 gives
        // 150, so 1, and this item sorts after the newer one.
        return (currentNotificationItemTimeRelativeToComparableNotificationItem > 0) ? 1 : -1;
    }


}
