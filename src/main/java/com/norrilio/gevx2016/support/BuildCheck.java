/*
 * Answers two build questions: whether the events app key sits in either configured app key slot,
 * and whether that key's privacy registry entry is marked private.
 */
package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.PrivacyRegistry;
import com.norrilio.gevx2016.common.AppConstants;

public class BuildCheck {

    public static boolean isEventsAppBuild() {
        // A match in either slot is enough, and calling equals on the literal keeps a null key
        // from throwing.
        return "actigage_events".equals(AppConstants.primaryAppKey) ||
                "actigage_events".equals(AppConstants.secondaryAppKey);
    }

    /**
     * True when this app's privacy entry is PRIVATE.
     */
    public static boolean isPrivateAppBuild() {
        return PrivacyRegistry.PrivacyEntry.find("actigage_events").privacy
                == PrivacyRegistry.Privacy.PRIVATE;
    }
}
