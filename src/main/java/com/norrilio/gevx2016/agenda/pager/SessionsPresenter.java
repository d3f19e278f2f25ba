/*
 * Presenter between SessionRepository and an AgendaListener view. loadSessions can show progress
 * and hands the repository's result to SessionLoadCallback. loadBookmarkedSessions works
 * synchronously on SessionStorage and keeps only bookmarked sessions, sorted. initialize clears
 * the repository.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.agenda.sessions.SessionStorage;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionsPresenter implements AgendaView {
    private SessionRepository sessionsRepository;
    AgendaListener view;

    public SessionsPresenter(SessionRepository sessionsRepository, AgendaListener view) {
        this.sessionsRepository = sessionsRepository;
        this.view = view;
    }

    public void initialize() {
        sessionsRepository.clear();
    }

    public void loadSessions(final boolean showProgress, final String sessionSetId) {
       // Only turns progress on; SessionLoadCallback turns it off only when it opens a single
       // session.
       if(showProgress) this.view.setProgressVisible(true);
        Logger.logDebug("TRACK_DATE_FILTER", SessionsPresenter.class.getSimpleName() + ":loadSessions:START");
        sessionsRepository.loadSessions(showProgress, new SessionLoadCallback(this,sessionSetId));
    }



    public void loadBookmarkedSessions() {

        List<Session> allSessions = SessionStorage.loadSessions();

        // Null or empty storage still reaches the view as an empty list, which the fragment shows
        // as no results.
        if (allSessions == null || allSessions.isEmpty()) {
            ArrayList<Session> emptyList = new ArrayList<>();
            this.view.showGroupedSessions(emptyList);
        } else {
            List<Session> filtered = new ArrayList<>();
            for (Session session : allSessions) {
                if (session.bookmarked) {
                    filtered.add(session);
                }
            }
            // Sorted by Session's natural order, as SessionLoadCallback sorts the full list.
            Collections.sort(filtered);
            this.view.showGroupedSessions(filtered);
        }
    }
}
