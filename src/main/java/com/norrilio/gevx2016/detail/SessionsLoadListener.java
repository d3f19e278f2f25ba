/*
 * Callback for a full session load that groups the sessions with AgendaGroupsHelper. It then logs
 * one SCREEN_VIEW event with the screen title and the first group's date.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.AgendaGroup;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.helper.AgendaGroupsHelper;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import java.util.List;
import java.util.UUID;

class SessionsLoadListener implements SessionRepository.SessionListListener {
    final SessionsScreen screen;

    SessionsLoadListener(SessionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onLoaded(List<Session> sessions) {
        // A null list, null or empty groups, or a null first group all return without logging
        // anything.
        if (sessions == null)
            return;

        List<AgendaGroup> groups = new AgendaGroupsHelper().splitSessionToGroups(sessions);
        if (groups == null || groups.isEmpty() || (groups.get(0) == null))
            return;

        String title = groups.get(0).getDate();

        AnalyticsTracker.logEvent(screen.resources.getFirebaseAnalytics(), screen.resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                screen.getTitle(), title);
    }

    @Override
    public String getRequestId() {
        // Each call returns a new random UUID string.
        return UUID.randomUUID().toString();
    }
}
