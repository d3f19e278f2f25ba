/*
 * Background step after a successful, non-empty session response: it puts the list into the cached
 * person-to-sessions map under the requested id, then schedules the map save on the disk executor
 * and the callback delivery on the main executor.
 */
package com.norrilio.gevx2016.people.remote;

import com.norrilio.gevx2016.common.AppPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

class SessionCacheStore implements Runnable {

    final SessionsResponseCallback owner;
    final Response response;

    SessionCacheStore(SessionsResponseCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    public void run() {
        List list = (List) response.body();
        Map sessions = AppPreferences.requireInstance().getPersonSessions();

        // With no cached map yet, a new map starts out holding only this entry; an existing entry
        // for the same id is overwritten.
        if (sessions == null) {
            sessions = new HashMap();
        }

        sessions.put(owner.sessionId, list);

        owner.owner.executors.diskIoExecutor().execute(new CacheMapSaver(this, sessions));
        owner.owner.executors.mainExecutor().execute(new CacheListDispatcher(this, list));
    }
}
