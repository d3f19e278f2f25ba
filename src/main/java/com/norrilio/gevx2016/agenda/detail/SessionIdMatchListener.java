/*
 * Session callback tied to one session id, created by refreshSession. A loaded session reaches the
 * presenter's bindSession only when its id matches that id, ignoring case, so results for any
 * other session are dropped.
 */
package com.norrilio.gevx2016.agenda.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;

class SessionIdMatchListener implements SessionRepository.SessionCallback {

    final AgendaPresenterImpl presenter;
    final String sessionId;

    SessionIdMatchListener(AgendaPresenterImpl agendaPresenter, String sessionId) {
        this.presenter = agendaPresenter;
        this.sessionId = sessionId;

    }

    @Override
    public void onSuccess(Session session) {

        // ignore results that belong to a different session
        if (!sessionId.equalsIgnoreCase(session.id)) {
            return;
        }

        if (session == null) {
            return;
        }
        presenter.bindSession(session, sessionId);
    }
}
