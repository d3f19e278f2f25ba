/*
 * Disk I/O step that writes the updated person-to-sessions map back to AppPreferences, replacing
 * the stored map.
 */
package com.norrilio.gevx2016.people.remote;

import com.norrilio.gevx2016.common.AppPreferences;

import java.util.Map;

class CacheMapSaver implements Runnable {

    final SessionCacheStore owner;
    final Map map;

    CacheMapSaver(SessionCacheStore owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    public void run() {
        AppPreferences.requireInstance().setPersonSessions(map);
    }
}
