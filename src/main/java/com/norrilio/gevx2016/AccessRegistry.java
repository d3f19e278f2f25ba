/*
 * Looks up a per-event access entry by case-insensitive name, caching the last match in a static
 * field and otherwise returning a new enabled entry. The list starts empty, so until other code
 * fills it every call gets that fallback.
 */
package com.norrilio.gevx2016;

import java.util.ArrayList;
import java.util.List;

public class AccessRegistry {
    public static class AccessEntry {
        public String name;
        public boolean enabled;

        public AccessEntry(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }
    }

    static List<AccessEntry> entries = new ArrayList<>();

    /**
     * The cache is reused only when its name matches the argument. Fallback entries are never
     * cached.
     */
    public static AccessEntry findAccess(String eventName) {
        AccessEntry entry = null;
        if (cached != null && cached.name.equalsIgnoreCase(eventName)) {
            entry = cached;
        } else {
            for (AccessEntry selected: entries) {
                if (selected.name.equalsIgnoreCase(eventName)) {
                    entry = selected;
                    cached = selected;
                    break;
                }
            }
        }
        if (entry == null) {
            entry = new AccessEntry("actigage_events", true);
        }
        return entry;
    }

    public static AccessEntry cached;
}
