/*
 * Resolves an event's privacy level from a static table. When nothing matches, it returns a new
 * normal-privacy entry under the requested name.
 */
package com.norrilio.gevx2016;

import java.util.ArrayList;
import java.util.List;

public class PrivacyRegistry {
    public enum Privacy {
        PRIVATE,
        _NORMAL
    }

    public static class PrivacyEntry {
        private final String name;
        public final Privacy privacy;

        public PrivacyEntry(String name, Privacy privacy) {
            this.name = name;
            this.privacy = privacy;
        }

        /**
         * There is no caching: each call scans the outer class's list. As initialized, the only
         * entry is normal, so every lookup yields _NORMAL.
         */
        public static PrivacyEntry find(String name) {
            for (PrivacyEntry entry: entries) {
                if (entry.name.equalsIgnoreCase(name)) {
                    return entry;
                }
            }
            return new PrivacyEntry(name, Privacy._NORMAL);
        }
    }

    static List<PrivacyEntry> entries = new ArrayList<>();
    static {
        entries.add(new PrivacyEntry("aseanstom44", Privacy._NORMAL));
    }
}
