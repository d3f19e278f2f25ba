/*
 * Hands one session to the callback of the SessionFetchTask that created it, holding nothing
 * beyond that session.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;

class SessionNotifyTask implements Runnable {
    final SessionFetchTask owner;

    final Session session;

    SessionNotifyTask(SessionFetchTask owner, Session session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(session);
    }
}
