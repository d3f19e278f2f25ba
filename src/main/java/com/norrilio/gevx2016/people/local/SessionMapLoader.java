/*
 * Disk-side step of a local session load: reads the person-to-sessions map from AppPreferences,
 * then hands it to a SessionLookupTask on the main executor for lookup and callback.
 */
package com.norrilio.gevx2016.people.local;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.Map;

class SessionMapLoader implements Runnable {

    final LocalPeopleRepository repository;
    /**
     * Holds the person id passed to loadSessions; SessionLookupTask uses it as the map key.
     */
    final String sessionId;
    final PeopleRepository2.LoadCallback callback;

    SessionMapLoader(LocalPeopleRepository repository, String sessionId, PeopleRepository2.LoadCallback callback) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    public void run() {
        Map map = AppPreferences.requireInstance().getPersonSessions();
        repository.executors.mainExecutor().execute(new SessionLookupTask(this, map) );
    }
}
