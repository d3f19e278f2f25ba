/*
 * Bundles notification items, a list of timestamp strings for items to delete, and an array size,
 * all stored as given by the constructor and read through getters, with no setters.
 */
package com.norrilio.gevx2016.notification.model;

import java.util.List;

public class PubnubNotificationsModel {
    private List<NotificationItem> notificationItems;
    private List<String> deleteNotificationItemsTimeStampList;
    /**
     * Stored as passed and never checked against the size of either list.
     */
    private int arraySize;

    public PubnubNotificationsModel(List<NotificationItem> notificationItems,
                                    List<String> deleteNotificationItemsTimeStampList, int arraySize) {
        this.notificationItems = notificationItems;
        this.deleteNotificationItemsTimeStampList = deleteNotificationItemsTimeStampList;
        this.arraySize = arraySize;
    }

    public int getArraySize() {
        return arraySize;
    }

    public List<String> getDeleteNotificationItemsTimeStampList() {
        return deleteNotificationItemsTimeStampList;
    }

    public List<NotificationItem> getNotificationItems() {
        return notificationItems;
    }
}
