/*
 * A Gson model for the pn_apns part of a message, holding the aps block, a link and a sound name.
 * The link field is read from the JSON key "hello", not "link", so a payload must use that key for
 * getLink to return a value.
 */
package com.norrilio.gevx2016.pubnub.model;

import com.norrilio.gevx2016.model.LinkItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PnApns {

    @Expose
    @SerializedName("aps")
    private Aps aps;

    @Expose
    @SerializedName("hello")
    private LinkItem link;

    @Expose
    @SerializedName("sound")
    private String sound;

    public Aps getAps() {
        return aps;
    }

    public LinkItem getLink() {
        return link;
    }

    public String getSound() {
        return sound;
    }

    public void setAps(Aps aps) {
        this.aps = aps;
    }

    public void setLink(LinkItem link) {
        this.link = link;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

}
