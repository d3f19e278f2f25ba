/*
 * Maps one history entry for Gson as a message plus its timetoken, read from the JSON keys message
 * and timetoken.
 */
package com.norrilio.gevx2016.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PnHistory {

    @Expose
    @SerializedName("message")
    private PnMessage message;
    @Expose
    @SerializedName("timetoken")
    private Long timetoken;

    /**
     * 
     * @return
     *     The message
     */
    public PnMessage getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(PnMessage message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The timetoken
     */
    public Long getTimetoken() {
        return timetoken;
    }

    /**
     * 
     * @param timetoken
     *     The timetoken
     */
    public void setTimetoken(Long timetoken) {
        this.timetoken = timetoken;
    }

}
