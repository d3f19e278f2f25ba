/*
 * Maps a published message for Gson: the message object from the hello model package, plus the
 * platform push payloads under the keys pn_apns and pn_gcm.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.hello.model.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PnMessage {

    @Expose
    @SerializedName("message")
    private Message message;
    @Expose
    @SerializedName("pn_apns")
    private com.norrilio.gevx2016.pubnub.model.PnApns pnApns;
    @Expose
    @SerializedName("pn_gcm")
    private com.norrilio.gevx2016.model.PnGcm pnGcm;

    /**
     * 
     * @return
     *     The message
     */
    public Message getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The pnApns
     */
    public com.norrilio.gevx2016.pubnub.model.PnApns getPnApns() {
        return pnApns;
    }

    /**
     * 
     * @param pnApns
     *     The pn_apns
     */
    public void setPnApns(com.norrilio.gevx2016.pubnub.model.PnApns pnApns) {
        this.pnApns = pnApns;
    }

    /**
     * 
     * @return
     *     The pnGcm
     */
    public com.norrilio.gevx2016.model.PnGcm getPnGcm() {
        return pnGcm;
    }

    /**
     * 
     * @param pnGcm
     *     The pn_gcm
     */
    public void setPnGcm(com.norrilio.gevx2016.model.PnGcm pnGcm) {
        this.pnGcm = pnGcm;
    }

}
