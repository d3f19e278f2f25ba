/*
 * Read-only pair of PubNub keys with getters only; neither key is checked or filled in here.
 */
package com.norrilio.gevx2016.model;

/**
 * The PubNub publish and subscribe keys assigned to an event.
 */
public class PubnubKeyset {

    private String publishKey;
    private String subscribeKey;

    public String getPublishKey() {
        return publishKey;
    }

    public String getSubscribeKey() {
        return subscribeKey;
    }
}
