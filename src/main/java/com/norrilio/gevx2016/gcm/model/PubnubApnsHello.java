/*
 * Plain data holder that Gson fills from or writes to a JSON object with the keys "aps", "helloId"
 * and "sound". Gson matches the keys through @SerializedName, so the Java field names can change
 * without changing the JSON. Each setter replaces its field directly.
 */
package com.norrilio.gevx2016.gcm.model;

import com.google.gson.annotations.SerializedName;
import com.norrilio.gevx2016.pubnub.model.Aps;
import com.norrilio.gevx2016.pubnub.model.Aps;

public class PubnubApnsHello {

    @SerializedName("aps")
    private Aps aps;

    @SerializedName("helloId")
    private String helloId;

    @SerializedName("sound")
    private String sound;

    /**
     * Returns null when the JSON had no "aps" key.
     */
    public Aps getAps() {
        return aps;
    }

    public String getHelloId() {
        return helloId;
    }

    public String getSound() {
        return sound;
    }

    public void setAps(Aps aps) {
        this.aps = aps;
    }

    public void setHelloId(String helloId) {
        this.helloId = helloId;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
