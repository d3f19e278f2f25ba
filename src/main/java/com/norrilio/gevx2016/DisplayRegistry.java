/*
 * Maps event names to a display mode and layout through a static table, caching the first result
 * in a shared field. Once an entry is cached, every later call returns it, whatever name is
 * passed. Unmatched names get a fresh text-with-details default that is not cached.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class DisplayRegistry {
    public enum DisplayMode {
        IMAGE_ONLY,
        WITH_TEXT
    }
    public enum DisplayLayout {
        WEB,
        DETAILS
    }

    public static class DisplayConfig {
        public String name;
        public DisplayMode displayMode;
        public DisplayLayout layout;

        public DisplayConfig(String name, DisplayMode displayMode, DisplayLayout layout) {
            this.name = name;
            this.displayMode = displayMode;
            this.layout = layout;
        }
    }

    /**
     * The list is scanned in insertion order, so when names are duplicated only the first entry
     * can match.
     */
    static List<DisplayConfig> entries = new ArrayList<>();
    static {
        entries.add(new DisplayConfig("ecsingapore", DisplayMode.IMAGE_ONLY, DisplayLayout.WEB));
entries.add(new DisplayConfig(AppConstants.webDisplayEventKey, DisplayMode.IMAGE_ONLY, DisplayLayout.WEB));
entries.add(new DisplayConfig("sgfintechfest", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig(AppConstants.testKeyOne, DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("iotasia", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("", DisplayMode.IMAGE_ONLY, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("iadvisory", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("sfmse", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS));
entries.add(new DisplayConfig("wief", DisplayMode.IMAGE_ONLY, DisplayLayout.DETAILS));
}

    /**
     * Example: with an empty cache, findDisplay of SGFintechFest matches case-insensitively and
     * returns WITH_TEXT, DETAILS. A later findDisplay of wief returns that same entry. A null name
     * matches nothing and gets the default.
     */
    public static DisplayConfig findDisplay(String eventName) {
        if (cached != null) {
            return cached;
        } else {
            for (DisplayConfig entry: entries) {
                if (entry.name.equalsIgnoreCase(eventName)) {
                    cached = entry;
                    return entry;
                }
            }
        }
        return new DisplayConfig("actigage_events", DisplayMode.WITH_TEXT, DisplayLayout.DETAILS);
    }

    /**
     * Public, so callers can set it to null to force a fresh lookup.
     */
    public static DisplayConfig cached;
}
