/*
 * A Gson model for the top level of a message, splitting it into the pn_apns and pn_gcm sections;
 * each section is null when its key is absent from the JSON.
 */
package com.norrilio.gevx2016.pubnub.model;

import com.norrilio.gevx2016.model.PnGcm;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PubnubMessageResponse {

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
