/*
 * Maps the Android push part of a message for Gson: a single data object under the JSON key data,
 * typed by the pubnub model package.
 */
package com.norrilio.gevx2016.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PnGcm {

    @Expose
    @SerializedName("data")
    private com.norrilio.gevx2016.pubnub.model.Data data;

    /**
     *
     * @return
     * The data
     */
    public com.norrilio.gevx2016.pubnub.model.Data getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(com.norrilio.gevx2016.pubnub.model.Data data) {
        this.data = data;
    }

}
