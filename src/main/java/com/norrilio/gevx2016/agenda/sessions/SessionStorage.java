/*
 * Static wrapper storing the session list in the AppPreferences singleton. loadSessions returns a
 * new ArrayList copy, or null when nothing is stored. clearSessions writes null.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.model.Session;

import java.util.ArrayList;
import java.util.List;

public class SessionStorage {

    public static void saveSessions(List<Session> sessions) {
        AppPreferences.requireInstance().setSessions(sessions);
    }

    public static List<Session> loadSessions() {
        List<Session> sessions = AppPreferences.requireInstance().getSessions();
        if (sessions == null) {
            return null;
        }
        return new ArrayList<Session>(sessions);
    }

    public static void clearSessions() {
        // The cast selects the List overload of setSessions for the null argument.
        AppPreferences.requireInstance().setSessions((List<Session>) null);
    }

}
