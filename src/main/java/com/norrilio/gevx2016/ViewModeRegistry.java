/*
 * Maps event keys to a display mode and a link target from a static list, returning a WITH_TEXT,
 * DETAILS default for unknown keys. The first match is cached in a public static field, and from
 * then on that entry is returned for every key.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class ViewModeRegistry {
    /**
     * Scanned in insertion order with keys compared ignoring case; a null key never matches.
     */
    static List<ViewModeEntry> entries = new ArrayList<>();
    public static ViewModeEntry cachedEntry;
    static {
        entries.add(new ViewModeEntry("ecsingapore", DisplayMode.IMAGE_ONLY, LinkTarget.WEB));
        entries.add(new ViewModeEntry(AppConstants.delayedEventKey, DisplayMode.IMAGE_ONLY, LinkTarget.WEB));
        entries.add(new ViewModeEntry("lmfasia", DisplayMode.IMAGE_ONLY, LinkTarget.DETAILS));
        entries.add(new ViewModeEntry("mse", DisplayMode.WITH_TEXT, LinkTarget.DETAILS));
        entries.add(new ViewModeEntry("iotasia", DisplayMode.IMAGE_ONLY, LinkTarget.DETAILS));
        entries.add(new ViewModeEntry("iot_asia_2018", DisplayMode.IMAGE_ONLY, LinkTarget.DETAILS));
        entries.add(new ViewModeEntry("wastemet", DisplayMode.IMAGE_ONLY, LinkTarget.DETAILS));
        entries.add(new ViewModeEntry("event_tech_for_govt", DisplayMode.IMAGE_ONLY, LinkTarget.WEB));
        entries.add(new ViewModeEntry("gyss", DisplayMode.IMAGE_ONLY, LinkTarget.WEB));
        entries.add(new ViewModeEntry("wief", DisplayMode.IMAGE_ONLY, LinkTarget.DETAILS));

    }

    public enum DisplayMode {IMAGE_ONLY, WITH_TEXT};
    public enum LinkTarget {WEB, DETAILS};

    public static ViewModeEntry findViewMode(String key) {
        if (cachedEntry != null) {
            return cachedEntry;
        }
        for (ViewModeEntry entry : entries) {
            if (entry.name.equalsIgnoreCase(key)) {
                cachedEntry = entry;
                return cachedEntry;
            }
        }

        // The default is built anew on each miss and not cached, so calls keep scanning until some
        // key matches.
        return new ViewModeEntry("actigage_events", DisplayMode.WITH_TEXT, LinkTarget.DETAILS);
    }

    public static class ViewModeEntry {
        public String name;
        public DisplayMode displayMode;
        public LinkTarget linkTarget;
        /**
         * The third argument, named webLink, is stored as linkTarget and may be WEB or DETAILS.
         */
        public ViewModeEntry(String name, DisplayMode mode, LinkTarget webLink) {
            this.name = name;
            this.displayMode = mode;
            this.linkTarget = webLink;
        }
    }
}
