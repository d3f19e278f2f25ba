/*
 * Bookmark record exposing its id, resource id and calendar event id; eventId and resourceName
 * have no accessors in this class.
 */
package com.norrilio.gevx2016.engine.api.model;

/**
 * A bookmark (star) of a resource. The calendar event id is kept only on the device; -1 means the
 * bookmark has no calendar event.
 */
public class BookmarkResponse {

    private String id;
    private String eventId;
    private String resourceId;
    private String resourceName;
    /**
     * The initializer gives -1, the no-calendar-event value, until setCalendarEventId stores a
     * real id.
     */
    private long calendarEventId = -1L;

    public String getId() {
        return id;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public long getCalendarEventId() {
        return calendarEventId;
    }

    public void setCalendarEventId(long calendarEventId) {
        this.calendarEventId = calendarEventId;
    }
}
