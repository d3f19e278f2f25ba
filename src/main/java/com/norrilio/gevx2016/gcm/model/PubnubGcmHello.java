/*
 * Gson model for an object whose single "data" key holds a PubnubGcmHelloData.
 */
package com.norrilio.gevx2016.gcm.model;

import com.google.gson.annotations.SerializedName;

public class PubnubGcmHello {

    @SerializedName("data")
    private PubnubGcmHelloData data;

    /**
     * Null when the "data" key is absent.
     */
    public PubnubGcmHelloData getData() {
        return data;
    }

    public void setData(PubnubGcmHelloData data) {
        this.data = data;
    }
}
