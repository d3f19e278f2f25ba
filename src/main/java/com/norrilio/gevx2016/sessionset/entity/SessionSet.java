package com.norrilio.gevx2016.sessionset.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A session set (track) of the event, as read from GET events/{eventId}/sessionsets. Sessions name
 * the sets they belong to by id (Session.getSessionSets). Sets are listed by their order.
 */
public class SessionSet implements Comparable<SessionSet> {

    @SerializedName("id")
    private String id;

    @SerializedName("eventId")
    private String eventId;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    @SerializedName("color")
    private String color;

    @SerializedName("order")
    private int order;

    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getColor() {
        return color;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public int compareTo(SessionSet another) {
        return Integer.compare(order, another.order);
    }
}
