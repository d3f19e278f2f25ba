package com.norrilio.gevx2016.support;

import com.norrilio.gevx2016.common.AppConstants;

public class BuildCheck {

    /**
     * True when either the primary or the secondary app key matches.
     */
    public static boolean isEventsAppBuild() {
        return "actigage_events".equals(AppConstants.primaryAppKey) ||
                "actigage_events".equals(AppConstants.secondaryAppKey);
    }
}
