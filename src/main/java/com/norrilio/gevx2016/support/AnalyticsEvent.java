/*
 * Enumerates the two analytics event kinds, each carrying the type string that getEventType
 * reports.
 */
package com.norrilio.gevx2016.support;

public enum AnalyticsEvent {

     USER_EVENT("UserEvent"),
    SCREEN_VIEW("ScreenView");

    private String eventType;

    AnalyticsEvent(String eventType){
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
