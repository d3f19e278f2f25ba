/*
 * Routes loaded sessions to the agenda. A null result shows an empty list. Otherwise sessions are
 * narrowed to the agenda's session set and sorted by natural order, then opened directly if
 * exactly one remains or shown as a list.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.session.filter.SessionFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

class SessionListCallback implements SessionRepository.SessionListListener {

    final AgendaPagerFragment agenda;

    SessionListCallback(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public String getRequestId() {
        // Each call returns a new random UUID, so no two requests share an id.
        return UUID.randomUUID().toString();
    }

    @Override
    public void onLoaded(List<Session> sessions) {
        if (sessions == null) {
            sessions = new ArrayList<>();
            agenda.showSessionList(sessions, agenda.sessionSetId);
        } else {
            List<Session> filteredSessions = new ArrayList<>();
            // A null set id, or the all-items id in any letter case, keeps every session.
            if ((agenda.sessionSetId == null
                    || agenda.sessionSetId.equalsIgnoreCase("ID_SESSION_SET_ITEM_ALL")))
                filteredSessions.addAll(sessions);
            else
                filteredSessions.addAll(
                    SessionFilter.filterBySet(agenda.sessionSetId, sessions));

            Collections.sort(filteredSessions);
            // A single match skips the list: a set holding one session opens it directly, while
            // zero matches still show an empty list.
            if (filteredSessions.size() == 1) {
                agenda.openSession(filteredSessions.get(0));
            } else {
                agenda.showSessionList(filteredSessions, agenda.sessionSetId);
            }
        }
    }
}
