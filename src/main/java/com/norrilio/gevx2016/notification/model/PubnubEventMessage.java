/*
 * Gson model of a message with original text, a use case, a timetoken, and separate gateway
 * payloads under pn_apns and pn_gcm that share the PubnubEventGatewayData shape.
 */
package com.norrilio.gevx2016.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PubnubEventMessage {

    @SerializedName("origmessage")
    private String origmessage;
    @Expose
    @SerializedName("usecase")
    private NotificationUseCase usecase;
    /**
     * Gson leaves either payload null when its key is absent from the JSON.
     */
    @SerializedName("pn_apns")
    private PubnubEventGatewayData pubnubApnsEventMessageContent;
    @SerializedName("pn_gcm")
    private PubnubEventGatewayData pubnubGcmEventMessageContent;
    @SerializedName("timetoken")
    private Long timetoken;

    public String getOrigmessage() {
        return this.origmessage;
    }

    public PubnubEventGatewayData getPubnubApnsEventMessageContent() {
        return pubnubApnsEventMessageContent;
    }

    public PubnubEventGatewayData getPubnubGcmEventMessageContent() {
        return pubnubGcmEventMessageContent;
    }

    public Long getTimetoken() {
        return this.timetoken;
    }

    public NotificationUseCase getUsecase() {
        return this.usecase;
    }

}
