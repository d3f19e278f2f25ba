/*
 * Gson model holding an id and a name. There are no setters, so only deserialization fills it.
 */
package com.norrilio.gevx2016.meetings.model;

/**
 * Where a meeting takes place, as the server attaches it to the meeting.
 */
public class MeetingLocation {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
