/*
 * Writes the session set's name into the agenda's title view; it must run on the UI thread, which
 * SessionSetLoadCallback arranges.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

class SessionSetNameUpdater implements Runnable {
    final SessionSetLoadCallback outer;
    final SessionSet sessionSet;

    SessionSetNameUpdater(SessionSetLoadCallback outer, SessionSet sessionSet) {
        this.outer = outer;
        this.sessionSet = sessionSet;
    }

    @Override
    public void run() {
        outer.agenda.sessionSetTitle.setText(sessionSet.getName());
    }
}
