/*
 * Notification kinds, each carrying the lowercase string returned by getTypeString.
 */
package com.norrilio.gevx2016.notification.model;

public enum NotificationType {
     EVENT("event"), MESSAGE("message"), HELLO("hello");

    String type;

    NotificationType(String type) {
        this.type = type;
    }

    public String getTypeString() {
        return this.type;
    }
}
