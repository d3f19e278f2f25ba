/*
 * Picks out the sessions of one agenda day and applies the repository's filter to them. It splits
 * the input into AgendaGroups and takes the group whose date equals the requested one, ignoring
 * case. It then filters that group's sessions with includeAll and filter, caches the result in
 * sessionListsByKey, and posts a DateFilteredNotifyTask to the main executor.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.AgendaGroup;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.helper.AgendaGroupsHelper;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.support.NullSafe;

import java.util.ArrayList;
import java.util.List;

class DateGroupFilterTask implements Runnable {
    final SessionRepositoryImpl repository;

    final List sessions;
    final String date;
    final boolean includeAll;
    final String filter;
    final SessionRepository.SessionListCallback callback;

    DateGroupFilterTask(SessionRepositoryImpl repository, List sessions, String date, boolean includeAll, String filter, SessionRepository.SessionListCallback callback) {
        this.repository = repository;
        this.sessions = sessions;
        this.date = date;
        this.includeAll = includeAll;
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger.logDebug("TRACK_DATE_FILTER", "handleDateFilteredSessionsCallback:START");
        // filtered stays empty when there are no groups or no date matches. That empty list is
        // still posted and becomes onError in the notify task, and nothing is cached in that case.
        final List<Session> filtered = new ArrayList<>();
        final List<AgendaGroup> groups = new AgendaGroupsHelper().splitSessionToGroups(sessions);
        if (!ValidationUtils.isEmpty(groups)) {
            // Only the first group with the requested date is used and cached.
            for (AgendaGroup group : groups) {
                if (group.getDate().equalsIgnoreCase(date)) {
                    filtered.addAll(repository.filterSessions(includeAll, group.getSessions(), filter));
                    // The cache key is the date followed by the filter passed through
                    // NullSafe.orEmpty, so date "Day1" and filter "ios" give "Day1ios". The cached
                    // list is the same object later handed to the notify task.
                    repository.sessionListsByKey.put(date + NullSafe.orEmpty(filter), filtered);
                    break;
                }
            }
        }

        repository.executors.mainExecutor().execute(new DateFilteredNotifyTask(this, filtered));
    }
}
