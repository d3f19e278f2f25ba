/*
 * Maps event keys to show flags for agenda, speakers, sponsors, partners and map. Lookups compare
 * keys ignoring case and remember the last hit in a public static field. Unknown or null keys fall
 * back to an all-enabled default.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class EventSettingsRegistry {
    public static Setting cachedSetting;
    /**
     * Lookups return these list members themselves, so changing a field on a result changes what
     * later lookups see.
     */
    static List<Setting> settings = new ArrayList<>();
    static {
        // NO_AGENDA, NO_SPEAKER
        settings.add(new Setting(AppConstants.minimalEventKey, false, false, false,false,false));
        // ENABLE_ALL
        settings.add(new Setting(AppConstants.primaryFullEventKey, true, true, true, true,true));
        // These registrations enable every section; only the minimal entry above turns them all
        // off.
        settings.add(new Setting(AppConstants.delayedEventKey, true, true, true, true,true));
        settings.add(new Setting(AppConstants.testKeyTwo, true, true, true, true,true));
        settings.add(new Setting(AppConstants.secondaryFullEventKey, true, true, true, true,true));
    }
    /**
     * The last match is cached and returned while the same key is asked for. A miss is never
     * cached and yields a fresh all-enabled Setting on each call.
     */
    public static Setting findSetting(String key) {
        if(cachedSetting != null && cachedSetting.name.equalsIgnoreCase(key)) {
            return cachedSetting;
        }
        for (Setting setting : settings) {
            if (setting.name.equalsIgnoreCase(key)) {
                cachedSetting = setting;
                return setting;
            }
        }

        return new Setting("actigage_events", true, true, true, true, true);
    }

    public static class Setting {
        public String name;
        public boolean showAgenda;
        public boolean showSpeakers;
        public boolean showSponsors;
        public boolean showPartners;
        public boolean showMap;

        /**
         * Arguments run agenda, speakers, sponsors, partners, map. The assignments are in a
         * different order, but each reaches its own field.
         */
        public Setting(String name, boolean showAgenda, boolean showSpeakers, boolean showSponsors, boolean showPartners, boolean showMap) {
            this.name = name;
            this.showAgenda = showAgenda;
            this.showSpeakers = showSpeakers;
            this.showSponsors = showSponsors;
            this.showMap = showMap;
            this.showPartners = showPartners;
        }
    }
}
