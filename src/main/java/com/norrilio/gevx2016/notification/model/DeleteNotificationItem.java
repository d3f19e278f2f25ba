/*
 * Describes a notification removal through its use case, timetoken and original message, all fixed
 * at construction and exposed only through getters.
 */
package com.norrilio.gevx2016.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteNotificationItem {

    private Long timetoken;
    private String origmessage;
    /**
     * timetoken and origmessage have no SerializedName, so Gson uses their field names as JSON
     * keys.
     */
    @Expose
    @SerializedName("usecase")
    private NotificationUseCase usecase;

    public DeleteNotificationItem(NotificationUseCase useCase, Long timeToken, String origMessage) {
        this.usecase = useCase;
        this.timetoken = timeToken;
        this.origmessage = origMessage;
    }

    public String getOrigmessage() {
        return this.origmessage;
    }

    public Long getTimetoken() {
        return this.timetoken;
    }

    public NotificationUseCase getUsecase() {
        return this.usecase;
    }


}
