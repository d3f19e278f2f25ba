package com.norrilio.gevx2016.notification.model;

import com.google.gson.annotations.SerializedName;

/**
 * Notification use cases; Gson maps the JSON value "delete" to DELETE.
 */
public enum NotificationUseCase {
    @SerializedName("delete")
    DELETE
}
