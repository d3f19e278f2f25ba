/*
 * Gson model with a single string field that may be null.
 */
package com.norrilio.gevx2016.pubnub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "aps" block of an APNs payload: the alert text shown by iOS devices.
 */
public class Aps {

    @Expose
    @SerializedName("alert")
    private String alert;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }
}
