/*
 * Plain holder for a device token string, a gateway string and two channel ids, an event channel
 * and a PubNub channel. No value is checked, and each field is null until its setter is called.
 */
package com.norrilio.gevx2016.model;

public class DeviceToken {

    private String eventChannelId;
    private String gateway;
    private String pubnubChannelId;
    private String token;

    public String getEventChannelId() {
        return eventChannelId;
    }

    public String getGateway() {
        return gateway;
    }

    public String getPubnubChannelId() {
        return pubnubChannelId;
    }

    public String getToken() {
        return token;
    }

    public void setEventChannelId(String eventChannelId) {
        this.eventChannelId = eventChannelId;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setPubnubChannelId(String pubnubChannelId) {
        this.pubnubChannelId = pubnubChannelId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
