/*
 * Loads the stored sessions and passes them to the repository's date filter task, queued on the
 * disk I/O executor. DateFilterCallback uses this path when the remote fetch fails.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.Logger;

import java.util.List;

class CachedDateFilterTask implements Runnable {
    final SessionRepositoryImpl repository;

    final String date;
    final String filter;
    final boolean includeAll;
    final SessionRepository.SessionListCallback callback;

    CachedDateFilterTask(SessionRepositoryImpl repository, String date, String filter, boolean includeAll, SessionRepository.SessionListCallback callback) {
        this.repository = repository;
        this.date = date;
        this.filter = filter;
        this.includeAll = includeAll;
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger.logDebug("TRACK_DATE_FILTER", "loadSessionsWithDateFromCache:START (disk)");
        // Whatever storage returns, including null, goes as is to createDateFilterTask.
        final List<Session> cachedSessions = SessionStorage.loadSessions();
        final Runnable task = repository.createDateFilterTask(cachedSessions, date, filter, includeAll, callback);
        Logger.logDebug("TRACK_DATE_FILTER", "loadSessionsWithDateFromCache:END (disk)");
        // The filtering is queued as its own task rather than run inline.
        repository.executors.diskIoExecutor().execute(task);
    }
}
