/*
 * Holds an event id and whether lead retrieval is enabled for it; both are set only by the
 * constructor, since there are no setters.
 */
package com.norrilio.gevx2016.model.config.leads;

public class LeadRetrievalConfig {

    private String eventId;
    private boolean isEnabled;

    public LeadRetrievalConfig(String eventId, boolean isEnabled) {
        this.eventId = eventId;
        this.isEnabled = isEnabled;
    }

    public String getEventId() {
        return eventId;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

}
