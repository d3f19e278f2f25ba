package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.model.Session;

import java.util.List;

/**
 * Callbacks through which loaded agenda data is passed to the view.
 */
public interface AgendaListener {

    void openSession(Session session);

    void showSessionList(List<Session> sessions, String typeId);

    void showGroupedSessions(List<Session> allSessions);

    void setProgressVisible(boolean visible);
}
