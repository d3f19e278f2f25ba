/*
 * Receives the repository's session list for one SessionsPresenter.loadSessions call and decides
 * what the view shows. The list is copied, narrowed to the requested session set unless the id is
 * null or the all sentinel, and sorted by Session's natural order. A single remaining session is
 * opened directly instead of being listed.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.session.filter.SessionFilter;
import com.norrilio.gevx2016.support.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

class SessionLoadCallback implements SessionRepository.SessionListListener {
    final SessionsPresenter presenter;
    final String sessionSetId;

    SessionLoadCallback(SessionsPresenter sessionsPresenter, String sessionSetId2) {
        this.presenter = sessionsPresenter;
        this.sessionSetId = sessionSetId2;
    }

    @Override
    public String getRequestId() {
        // Returns a fresh random UUID on every call, so no two calls give the same id.
        return UUID.randomUUID().toString();
    }

    @Override
    public void onLoaded(List<Session> sessions) {
        Logger.logDebug("TRACK_DATE_FILTER", SessionsPresenter.class.getSimpleName() + ":loadSessions:START");
        List<Session> filteredSessions;
        // A null list from the repository is shown as an empty list.
        if (sessions == null) {
            filteredSessions = new ArrayList<>();
            presenter.view.showSessionList(filteredSessions,sessionSetId);
        } else {
            filteredSessions = new ArrayList<>();
            if (sessionSetId == null || sessionSetId.equalsIgnoreCase("ID_SESSION_SET_ITEM_ALL")) {
                filteredSessions.addAll(sessions);
            } else {
                filteredSessions.addAll(SessionFilter.filterBySet(sessionSetId, sessions));
            }
            Collections.sort(filteredSessions);
            // If a set matches exactly one session, that session opens and the progress bar is
            // hidden; zero, two or more sessions go to showSessionList.
            if (filteredSessions.size() == 1) {
                presenter.view.openSession(filteredSessions.get(0));
                presenter.view.setProgressVisible(false);
                return;
            }
            presenter.view.showSessionList(filteredSessions,sessionSetId);
        }
    }
}
