/*
 * Fluent builder for PushNotification: each setter stores one value and returns the builder so
 * calls chain, and createPushNotification copies the stored values into a new notification.
 */
package com.norrilio.gevx2016.notification.model;

public class PushNotificationBuilder {


    private String title;
    private String message;
    private String linkId;
    private String resourceName;
    /**
     * Boxed so that null can mean no id was given.
     */
    private Integer notificationId;

    /**
     * The message must be set when no id is given, because its hashCode becomes the id and a null
     * message throws NullPointerException. Calling this again yields a new notification with the
     * same values.
     */
    public PushNotification createPushNotification() {
        PushNotification n = new PushNotification();
        n.setLinkId(this.linkId);
        n.setLinkResourceName(this.resourceName);
        n.setMessage(this.message);
        n.setTitle(this.title);
        // Without an explicit id, the message text determines the id.
        n.setNotificationId(this.notificationId != null ? this.notificationId : this.message.hashCode());
        return n;
    }

    public PushNotificationBuilder setLinkId(String id) {
        this.linkId = id;
        return this;
    }

    public PushNotificationBuilder setLinkResource(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    public PushNotificationBuilder setMessage(String text) {
        this.message = text;
        return this;
    }

    public PushNotificationBuilder setNotificationId(int id) {
        this.notificationId = id;
        return this;
    }

    public PushNotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

}
