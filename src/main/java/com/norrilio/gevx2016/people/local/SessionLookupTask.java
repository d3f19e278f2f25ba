/*
 * Runs on the main executor and answers the session load: the value stored under the loader's id
 * goes to onSuccess, while a missing map or key goes to onEmpty.
 */
package com.norrilio.gevx2016.people.local;

import java.util.Map;

class SessionLookupTask implements Runnable {

    final SessionMapLoader owner;
    final Map map;

    SessionLookupTask(SessionMapLoader owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    public void run() {
        if (map != null && map.containsKey(owner.sessionId)) {
            owner.callback.onSuccess(map.get(owner.sessionId));
        } else {
            owner.callback.onEmpty();
        }
    }
}
