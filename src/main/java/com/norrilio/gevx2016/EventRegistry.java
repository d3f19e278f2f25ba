/*
 * Resolves an event name to its configuration from a static table, keeping the first match in the
 * public selected field. Every call after a match returns that entry, whatever the argument. A
 * name with no match gets a new fallback entry, which is not stored.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class EventRegistry {
    public static class EventConfig {
        public String name;
        public String title;
        public String subtitle;
        public String description;

        public EventConfig(String name, String title, String subtitle, String description) {
            this.name = name;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
        }
    }

    static List<EventConfig> events = new ArrayList<>();
    static {
        events.add(new EventConfig(AppConstants.testKeyTwo, "", "", ""));
events.add(new EventConfig(AppConstants.eventsKey, "", "", ""));
events.add(new EventConfig("actigage_events_stg",  "", "", ""));
events.add(new EventConfig("actigage_events_dev", "","", ""));
events.add(new EventConfig(AppConstants.flagDisabledEventKey, "", "", ""));
events.add(new EventConfig("market_asia_pacific", "", "", ""));
events.add(new EventConfig("gyss_2019", "", "", ""));
events.add(new EventConfig("globalsign_in", "", "", ""));
events.add(new EventConfig("liberty_medical_study_tour", "", "", ""));
events.add(new EventConfig(AppConstants.webDisplayEventKey, "", "", ""));
events.add(new EventConfig("vision_2020_asia_pacific", "", "", ""));
events.add(new EventConfig("gyss_2020", "", "", ""));
}

    /**
     * Null until a lookup matches; setting it back to null makes findEvent search again.
     */
    public static EventConfig selected;

    /**
     * Example: findEvent of GYSS_2020 matches the gyss_2020 entry and stores it. A later findEvent
     * of gyss_2019 still returns the 2020 entry.
     */
    public static EventConfig findEvent(String eventName) {
        if (selected != null) {
            return selected;
        } else {
            for (EventConfig entry: events) {
                if (entry.name.equalsIgnoreCase(eventName)) {
                    selected = entry;
                    return entry;
                }
            }
        }
        return new EventConfig("actigage_events", "", "", "");
    }

}
