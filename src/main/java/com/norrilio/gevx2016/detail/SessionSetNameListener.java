/*
 * Receives the session set found by id and starts a session load. Its listener carries the set and
 * its name on to analytics logging.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

class SessionSetNameListener implements SessionSetService.SingleCallback<SessionSet> {
    final SessionSetsScreen screen;

    SessionSetNameListener(SessionSetsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResult(SessionSet sessionSet) {
        // getName is called without a null check, so sessionSet must be non-null here.
        final String sessionSetName = sessionSet.getName();

        screen.agendaService.loadSessions(true, new SessionSetSessionsListener(this, sessionSet, sessionSetName));
    }
}
