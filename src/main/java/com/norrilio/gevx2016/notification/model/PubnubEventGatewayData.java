/*
 * Gson wrapper whose JSON "data" object becomes the PubnubEventGcmData payload.
 */
package com.norrilio.gevx2016.notification.model;

import com.google.gson.annotations.SerializedName;

public class PubnubEventGatewayData {


    @SerializedName("data")
    private PubnubEventGcmData pubnubEventGcmData;

    public PubnubEventGcmData getPubnubEventGcmData() {
        return pubnubEventGcmData;
    }
}
