/*
 * Mutable push notification record holding a title, a message, a link id, a link resource name and
 * an int notification id.
 */
package com.norrilio.gevx2016.notification.model;

public class PushNotification {


    private String title;
    private String message;
    private String linkId;
    private String linkResourceName;
    /**
     * Stays 0 until set; PushNotificationBuilder fills it from an explicit id or from the
     * message's hash.
     */
    private int notificationId;

    public String getLinkId() {
        return linkId;
    }

    public String getLinkResourceName() {
        return linkResourceName;
    }

    public String getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }


    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkResourceName(String linkResourceName) {
        this.linkResourceName = linkResourceName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
