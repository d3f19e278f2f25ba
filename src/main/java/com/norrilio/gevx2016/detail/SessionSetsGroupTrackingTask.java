/*
 * Keeps only the sessions of the chosen set and groups them with AgendaGroupsHelper. It then logs
 * one SCREEN_VIEW event that joins the screen title with the set name and uses the first group's
 * date as the detail.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.model.AgendaGroup;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.helper.AgendaGroupsHelper;
import com.norrilio.gevx2016.session.filter.SessionFilter;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import java.util.List;

class SessionSetsGroupTrackingTask implements Runnable {
    final SessionSetSessionsListener outer;
    /**
     * Raw List of every loaded session; filtering down to this set happens in run.
     */
    final List sessions;

    SessionSetsGroupTrackingTask(SessionSetSessionsListener listener, List list) {
        this.outer = listener;
        this.sessions = list;
    }

    @Override
    public void run() {
        List<Session> filteredSessions =
                SessionFilter.filterBySet(
                        outer.sessionSet.getId(), sessions);

        List<AgendaGroup> groups = new AgendaGroupsHelper().splitSessionToGroups(filteredSessions);
        if (groups == null || groups.isEmpty())
            return;

        // Example: with section title "Agendas" the screen title is "Agenda:", so a set named "Day
        // 1" logs "Agenda: Day 1".
        AnalyticsTracker.logEvent(outer.outer.screen.resources.getFirebaseAnalytics(), outer.outer.screen.resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                outer.outer.screen.getTitle() + " " + outer.sessionSetName, groups.get(0).getDate());
    }
}
