/*
 * Maps the Apple push part of a message for Gson, holding the aps block, a sound name, a link item
 * and a Hello payload under the JSON keys aps, sound, link and hello. Each field is marked
 * @Expose, so it is still included when Gson is set to skip fields without that annotation, and
 * @SerializedName fixes the JSON key whatever the Java name.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.hello.model.Hello;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PnApns {

    @Expose
    @SerializedName("aps")
    private com.norrilio.gevx2016.pubnub.model.Aps aps;

    @Expose
    @SerializedName("sound")
    private String sound;

    @Expose
    @SerializedName("link")
    private LinkItem link;

    @Expose
    @SerializedName("hello")
    private Hello hello;

    /**
     *
     * @return
     * The aps
     */
    public com.norrilio.gevx2016.pubnub.model.Aps getAps() {
        return aps;
    }

    /**
     *
     * @param aps
     * The aps
     */
    public void setAps(com.norrilio.gevx2016.pubnub.model.Aps aps) {
        this.aps = aps;
    }

    /**
     *
     * @return
     * The sound
     */
    public String getSound() {
        return sound;
    }

    /**
     *
     * @param sound
     * The sound
     */
    public void setSound(String sound) {
        this.sound = sound;
    }

    /**
     *
     * @return
     * The link
     */
    public LinkItem getLink() {
        return link;
    }

    /**
     *
     * @param linkItem
     * The link
     */
    public void setLink(LinkItem linkItem) {
        this.link = linkItem;
    }

    /**
     *
     * @return
     * The hello
     */
    public Hello getHello() {
        return hello;
    }

    /**
     *
     * @param hello
     * The hello
     */
    public void setHello(Hello hello) {
        this.hello = hello;
    }

}
