/*
 * One history entry: the JSON "message" object mapped to a PubnubEventMessage, plus a timetoken
 * read under its own field name.
 */
package com.norrilio.gevx2016.notification.model;

import com.google.gson.annotations.SerializedName;

public class PubnubEventHistory {

    @SerializedName("message")
    private PubnubEventMessage pubnubEventMessage;
    private Long timetoken;

    public PubnubEventMessage getPubnubEventMessage() {
        return pubnubEventMessage;
    }

    public Long getTimetoken() {
        return timetoken;
    }


}
