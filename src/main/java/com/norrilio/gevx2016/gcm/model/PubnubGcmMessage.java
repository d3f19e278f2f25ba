/*
 * Gson model that pairs a "pn_apns" section with a "pn_gcm" section, keeping the two payloads side
 * by side in one message object. PubnubGcmMessageWrapper holds it under "message".
 */
package com.norrilio.gevx2016.gcm.model;

import com.norrilio.gevx2016.pubnub.model.PnApns;
import com.norrilio.gevx2016.model.PnGcm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PubnubGcmMessage {

    @Expose
    @SerializedName("pn_apns")
    private PnApns pnApns;

    @Expose
    @SerializedName("pn_gcm")
    private PnGcm pnGcm;

    public PnApns getPnApns() {
        return pnApns;
    }

    public PnGcm getPnGcm() {
        return pnGcm;
    }

    public void setPnApns(PnApns pnApns) {
        this.pnApns = pnApns;
    }

    public void setPnGcm(PnGcm pnGcm) {
        this.pnGcm = pnGcm;
    }
}
