/*
 * Looks up a named on/off flag by key, ignoring case, in a static list that starts empty.
 */
package com.norrilio.gevx2016;

import java.util.ArrayList;
import java.util.List;

public class FlagRegistry2 {
    public static Flag cachedFlag;
    static List<Flag> entries = new ArrayList<>();
    public static Flag findFlag(String key) {
        // After the first hit, the cached flag is returned for any key. A miss returns a new
        // enabled flag and caches nothing.
        if(cachedFlag != null) {
            return cachedFlag;
        }
        for (Flag flag : entries) {
            if (flag.name.equalsIgnoreCase(key)) {
                cachedFlag = flag;
                return flag;
            }
        }

        return new Flag("actigage_events", true);
    }

    public static class Flag {
        public String name;
        public boolean enabled;

        public Flag(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }
    }
}
