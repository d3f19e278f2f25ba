/*
 * Routes the result of a session lookup. A found session goes to the presenter's detail display,
 * and a null result triggers a second load of the fragment's sessionId.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;

class SessionChangeListener implements SessionRepository.SessionCallback {
    final SessionDetailFragment fragment;

    SessionChangeListener(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Session session) {
        if (session != null)
            fragment.agendaPresenter.showSessionDetails(session);
        else {
            // The reload passes true and chains SessionBookmarkListener, which refreshes the
            // reloaded session by its id.
            fragment.sessionRepository.loadSession(
                    fragment.sessionId, true, new SessionBookmarkListener(this));
        }
    }
}
