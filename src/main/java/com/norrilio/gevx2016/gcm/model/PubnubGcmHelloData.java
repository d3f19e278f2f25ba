/*
 * Gson model for the inner "data" object, carrying the "helloId" and "message" strings;
 * PubnubGcmHello holds it.
 */
package com.norrilio.gevx2016.gcm.model;

import com.google.gson.annotations.SerializedName;

public class PubnubGcmHelloData {

    @SerializedName("helloId")
    private String helloId;

    @SerializedName("message")
    private String message;

    /**
     * Null if the JSON omitted "helloId"; callers must check before use.
     */
    public String getHelloId() {
        return helloId;
    }

    public String getMessage() {
        return message;
    }

    public void setHelloId(String helloId) {
        this.helloId = helloId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
