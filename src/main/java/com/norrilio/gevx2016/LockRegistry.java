/*
 * Looks up whether an event is locked from a static table, caching the first match for all later
 * calls, whatever the name. Both listed entries are locked. Other names get a new unlocked entry
 * that is not cached.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class LockRegistry {
    public static class LockEntry {
        public String name;
        public boolean locked;

        public LockEntry(String name, boolean locked) {
            this.name = name;
            this.locked = locked;
        }
    }

    static List<LockEntry> entries = new ArrayList<>();
    static {
        entries.add(new LockEntry(AppConstants.testKeyTwo, true));
entries.add(new LockEntry("erfl_2020", true));
}

    public static LockEntry findLock(String eventName) {
        if (cached != null) {
            return cached;
        }
        for (LockEntry entry: entries) {
            if (entry.name.equalsIgnoreCase(eventName)) {
                cached = entry;
                return entry;
            }
        }
        return new LockEntry("actigage_events", false);
    }

    /**
     * Public, so callers may set it to null to force a new search.
     */
    public static LockEntry cached;
}
