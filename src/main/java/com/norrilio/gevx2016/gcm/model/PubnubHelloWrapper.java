/*
 * Gson model that holds three parallel forms of one hello under the "message", "pn_apns" and
 * "pn_gcm" keys. These map to a Message, a PubnubApnsHello and a PubnubGcmHello. Any of the three
 * may be null when its key is missing, so readers should check each one separately.
 */
package com.norrilio.gevx2016.gcm.model;

import com.norrilio.gevx2016.hello.model.Message;
import com.google.gson.annotations.SerializedName;

public class PubnubHelloWrapper {

    @SerializedName("message")
    private Message message;

    @SerializedName("pn_apns")
    private PubnubApnsHello pubnubApnsHello;

    @SerializedName("pn_gcm")
    private PubnubGcmHello pubnubGcmHello;

    public Message getMessage() {
        return message;
    }

    public PubnubApnsHello getPubnubApnsHello() {
        return pubnubApnsHello;
    }

    public PubnubGcmHello getPubnubGcmHello() {
        return pubnubGcmHello;
    }


    public void setMessage(Message message) {
        this.message = message;
    }

    public void setPubnubApnsHello(PubnubApnsHello pubnubApnsHello) {
        this.pubnubApnsHello = pubnubApnsHello;
    }

    public void setPubnubGcmHello(PubnubGcmHello pubnubGcmHello) {
        this.pubnubGcmHello = pubnubGcmHello;
    }
}
