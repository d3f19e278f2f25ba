/*
 * Resolves an event key to a day offset and an enabled flag by scanning a fixed static list.
 * Nothing is cached, so each call repeats the scan.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a per-event offset and flag, looked up by event key.
 */
public class OffsetRegistry {

    /**
     * Searched in insertion order with keys compared ignoring case, so the earliest entry wins if
     * a key repeats. Every offset stored here is negative.
     */
    private static List<OffsetEntry> entries = new ArrayList<>();

    static {
        // key, offset, enabled
        entries.add(new OffsetEntry(AppConstants.eventsKey, -14, false));
        entries.add(new OffsetEntry(AppConstants.delayedEventKey, -30, false));
        entries.add(new OffsetEntry(AppConstants.longOffsetEventKey, -75, false));
        entries.add(new OffsetEntry("sg_parl_mp", -7, true));
        entries.add(new OffsetEntry(AppConstants.testKeyTwo, -7, true));
        entries.add(new OffsetEntry("actigage_events_dev", -7, true));
        entries.add(new OffsetEntry("actigage_events_stg", -60, true));
    }

    public static OffsetEntry findOffset(String key) {
        for (OffsetEntry entry : entries) {
            if (entry.name.equalsIgnoreCase(key)) {
                return entry;
            }
        }

        // Unknown or null keys get a new disabled entry with an offset of -7.
        return new OffsetEntry("actigage_events", -7, false);
    }

    public static class OffsetEntry {
        private final String name;
        /**
         * The fields are final, so callers cannot alter entries returned from the list.
         */
        public final int offsetDays;
        public final boolean enabled;

        public OffsetEntry(String key, int days, boolean enabled) {
            this.name = key;
            this.offsetDays = days;
            this.enabled = enabled;
        }
    }
}
