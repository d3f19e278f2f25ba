/*
 * Disk-I/O task that loadSession schedules when sessionsById has no entry for the id. It looks the
 * session up in SessionCache and stores it in the repository map under the session's own id. It
 * then posts a SessionNotifyTask to the main executor.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;
import com.norrilio.gevx2016.model.Session;

class SessionFetchTask implements Runnable {
    final SessionRepository.SessionCallback callback;
    final String sessionId;
    final SessionRepositoryImpl repository;

    SessionFetchTask(SessionRepositoryImpl repo, String id, SessionRepository.SessionCallback cb) {
        this.repository = repo;
        this.sessionId = id;
        this.callback = cb;
    }

    @Override
    public void run() {
        Session session = SessionCache.findSessionById(sessionId);
        // A miss in SessionCache ends the task, and no callback comes from here.
        if (session == null) {
            return;
        }
        repository.sessionsById.put(session.id, session);
        repository.executors.mainExecutor().execute(new SessionNotifyTask(this, session));
    }
}
