/*
 * Reports whether an event is enabled by looking its name up in a static table, caching the first
 * match in a private field. The one listed entry is disabled. Unmatched names get a new enabled
 * entry that is not cached.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class FlagRegistry {
    public static class FlagEntry {
        private final boolean isEnabled;
        private final String name;

        public FlagEntry(String name, boolean enabled) {
            this.name = name;
            isEnabled = enabled;
        }

        public boolean isEnabled() {
            return isEnabled;
        }
    }

    static List<FlagEntry> entries = new ArrayList<>();
    static {
        entries.add(new FlagEntry(AppConstants.flagDisabledEventKey, false));
    }

    /**
     * Once an entry is cached it is returned for every name. Because the field is private, nothing
     * outside this class can reset it.
     */
    public static FlagEntry findFlag(String eventName) {
        FlagEntry entry = null;
        if (cached != null) {
            entry = cached;
        } else {
            for (FlagEntry selected: entries) {
                if (selected.name.equalsIgnoreCase(eventName)) {
                    entry = selected;
                    cached = selected;
                    break;
                }
            }
        }
        if (entry == null) {
            entry = new FlagEntry("actigage_events", true);
        }
        return entry;
    }

    private static FlagEntry cached;
}
