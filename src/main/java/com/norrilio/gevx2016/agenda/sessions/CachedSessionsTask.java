/*
 * Reads the stored session list, applies bookmark state to it, and posts a
 * CachedSessionsNotifyTask to the main executor to hand it over.
 */
package com.norrilio.gevx2016.agenda.sessions;

import java.util.List;

class CachedSessionsTask implements Runnable {
    final SessionRepositoryImpl repository;

    final SessionRepository.SessionListListener callback;

    CachedSessionsTask(SessionRepositoryImpl repository, SessionRepository.SessionListListener callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        final List cachedSessions = SessionStorage.loadSessions();
        // With no listener or nothing stored, the task ends silently, so afterSessionsLoaded never
        // runs on that path.
        if (callback == null || cachedSessions == null) {
            return;
        }

        repository.applyBookmarks(cachedSessions);
        repository.executors.mainExecutor().execute(new CachedSessionsNotifyTask(this, cachedSessions));
    }
}
