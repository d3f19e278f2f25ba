/*
 * Receives the remote session list. On success, processing moves to the disk I/O executor through
 * LoadSessionsTask. On failure, the current event id and the listener go to the repository's
 * handleLoadError.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;

import java.util.List;

class SessionsLoadCallback implements SessionApi.SessionListCallback<List<Session>> {
    final SessionRepositoryImpl repository;

    final SessionRepository.SessionListListener callback;

    SessionsLoadCallback(SessionRepositoryImpl repository, SessionRepository.SessionListListener callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Session> data) {
        repository.executors.diskIoExecutor().execute(new LoadSessionsTask(this, data));
    }

    @Override
    public void onError(Exception error) {
        // The event id is read from accountSource when the failure arrives, not when the request
        // was made.
        repository.handleLoadError(repository.accountSource.getEventId(), callback);
    }
}
