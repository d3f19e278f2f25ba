/*
 * Receives a session fetched from the network for loadSession. It passes the session, with this
 * object as parent, to a BookmarkMergeTask on the disk-I/O executor. That task reads sessionId and
 * the repository callback from here.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;

class SessionLoadCallback implements SessionApi.SessionCallback<Session> {
    final SessionRepositoryImpl repository;
    final String sessionId;
    final SessionRepository.SessionCallback callback;

    SessionLoadCallback(SessionRepositoryImpl repository, String id, SessionRepository.SessionCallback cb) {
        this.repository = repository;
        this.sessionId = id;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Session session) {
        // The merge runs on the disk executor because it reads from and writes to SessionCache.
        BookmarkMergeTask task = new BookmarkMergeTask(this, session);
        repository.executors.diskIoExecutor().execute(task);
    }
}
