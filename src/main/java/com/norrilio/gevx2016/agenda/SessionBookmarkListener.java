/*
 * Handles the reload that SessionChangeListener starts when a session comes back null, and asks
 * the presenter to refresh the returned session by id with a false flag.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;

class SessionBookmarkListener implements SessionRepository.SessionCallback {
    final SessionChangeListener fragment;

    SessionBookmarkListener(SessionChangeListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Session session) {
        // session.id is read without a check, so this callback expects a non-null session.
        fragment.fragment.agendaPresenter.refreshSession(session.id, false);
    }
}
