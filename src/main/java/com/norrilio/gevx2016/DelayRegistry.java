/*
 * Looks up a delay setting by event key in a static list and caches the first hit in a public
 * static field, which later calls return as is.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class DelayRegistry {
    public static DelayEntry cachedDelay;
    static List<DelayEntry> entries = new ArrayList<>();
    static {
        entries.add(new DelayEntry(AppConstants.delayedEventKey, true, 2000));
    }

    public static DelayEntry findDelay(String key){
        // Once it is set, the cached entry is returned for every call without checking the key. A
        // miss is not cached and yields a new disabled entry with zero delay.
        if (cachedDelay != null) {
            return cachedDelay;
        }
        for (DelayEntry entry : entries) {
            if (entry.name.equalsIgnoreCase(key)) {
                cachedDelay = entry;
                return cachedDelay;
            }
        }

        // default condition
        return new DelayEntry("actigage_events", false, 0);
    }

    public static class DelayEntry {
        public String name;
        public boolean enabled;
        public long delayMillis;
        public DelayEntry(String key, boolean enabled, long delayMillis) {
            this.name = key;
            this.enabled = enabled;
            this.delayMillis = delayMillis;
        }
    }
}
