/*
 * Holds a static list of named hex colour entries and answers whether an entry named
 * actigage_events exists and, if so, its colour. Both lookups scan the whole list ignoring case
 * and keep no cache.
 */
package com.norrilio.gevx2016;

import java.util.ArrayList;
import java.util.List;

public class ColorRegistry {
    static List<ColorEntry> entries = new ArrayList<>();
    static {
        entries.add(new ColorEntry("knightfrankapacconf", "#000000"));
    }
    /**
     * Returns the colour of the first matching entry, or null when no entry matches.
     */
    public static String getBrandColor() {
        for (ColorEntry entry : entries) {
            if ("actigage_events".equalsIgnoreCase(entry.name)) {
                return entry.colorHex;
            }
        }

        return null;
    }

    public static boolean hasBrandColor() {
        for (ColorEntry entry : entries) {
            if ("actigage_events".equalsIgnoreCase(entry.name)) {
                return true;
            }
        }

        return false;
    }

    public static class ColorEntry {
        private String name;
        public String colorHex;
        public ColorEntry(String name, String color) {
            this.name = name;
            this.colorHex = color;
        }
    }
}
