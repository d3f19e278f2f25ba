/*
 * Static wrapper over AppPreferences for the session-set list and its last-updated date. The date
 * is stored under the SESSION_SETS resource type. The runnables in this package call it from the
 * disk executor.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.support.Logger;

import java.util.Date;
import java.util.List;

public class SessionSetStorage {

    public static void saveSessionSets(List<SessionSet> storedSessionSets) {
        AppPreferences.requireInstance().setSessionSets(storedSessionSets);
    }

    public static List<SessionSet> loadPersistedSessionSets() {
        // The debug log reads the preferences once, and the returned list comes from a second,
        // separate read.
        Logger.logDebug("SessionSetApiEndpoint", "loadPersistedSessionSetItems: " + AppPreferences.requireInstance().getSessionSets());

        return AppPreferences.requireInstance().getSessionSets();

    }


    public static Date getLastUpdated() {
        return AppPreferences.requireInstance().getLastUpdated(LinkResourceType.SESSION_SETS);
    }


    public static void setLastUpdated(Date lastUpdated) {
        AppPreferences.requireInstance().setLastUpdated(LinkResourceType.SESSION_SETS, lastUpdated);
    }
}
