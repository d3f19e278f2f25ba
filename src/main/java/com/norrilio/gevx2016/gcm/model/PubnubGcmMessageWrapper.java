/*
 * Gson model for a received entry: a "timetoken" number plus the "message" object, mapped to
 * PubnubGcmMessage. isValid lets callers drop entries whose message did not map.
 */
package com.norrilio.gevx2016.gcm.model;

import com.google.gson.annotations.SerializedName;

public class PubnubGcmMessageWrapper {


    /**
     * Primitive long, so it stays 0 when the JSON has no "timetoken" key.
     */
    @SerializedName("timetoken")
    private long timeToken;

    @SerializedName("message")
    private PubnubGcmMessage pubnubGcmMessage;

    public PubnubGcmMessage getPubnubGcmMessage() {
        return pubnubGcmMessage;
    }


    public long getTimeToken() {
        return timeToken;
    }

    /**
     * True only when the "message" key produced an object; the timetoken is not checked, so a 0
     * token still passes.
     */
    public boolean isValid()
    {
        if(pubnubGcmMessage != null)
        {
            return true;
        }
        return false;
    }

    public void setPubnubGcmMessage(PubnubGcmMessage pubnubGcmMessage) {
        this.pubnubGcmMessage = pubnubGcmMessage;
    }

    public void setTimeToken(long timeToken) {
        this.timeToken = timeToken;
    }
}
