/*
 * Decides whether an event is visible by case-insensitive lookup in a static table, caching the
 * first match in a public field. Every listed entry is visible. Unmatched names get a new hidden
 * entry that is not cached.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class VisibilityRegistry {
    public static class VisibilityEntry {
        public String name;
        public boolean visible;

        public VisibilityEntry(String name, boolean visible) {
            this.name = name;
            this.visible = visible;
        }
    }

    static List<VisibilityEntry> entries = new ArrayList<>();
    static {
        entries.add(new VisibilityEntry(AppConstants.webDisplayEventKey, true));
        entries.add(new VisibilityEntry("", true));
        entries.add(new VisibilityEntry("actigage_events_dev", true));
        entries.add(new VisibilityEntry("gyss_2020", true));
    }

    /**
     * Once an entry is cached, it is returned for every name; set cached to null to search again.
     * Example: findVisibility of GYSS_2020 returns a visible entry, while a name not in the list
     * returns visible false.
     */
    public static VisibilityEntry findVisibility(String eventName) {
        VisibilityEntry entry = null;
        if (cached != null) {
            entry = cached;
        } else {
            for (VisibilityEntry selected: entries) {
                if (selected.name.equalsIgnoreCase(eventName)) {
                    entry = selected;
                    cached = selected;
                    break;
                }
            }
        }
        if (entry == null) {
            entry = new VisibilityEntry("actigage_events", false);
        }
        return entry;
    }

    public static VisibilityEntry cached;
}
