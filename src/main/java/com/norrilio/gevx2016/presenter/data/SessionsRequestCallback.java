/*
 * Listener that SessionSetRepository.fetchSessions passes to SessionRepository.loadSessions. It
 * forwards the loaded sessions to the data-source callback as a success.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;

import java.util.List;
import java.util.UUID;

class SessionsRequestCallback implements SessionRepository.SessionListListener {
    final SessionSetRepository repository;
    final SessionSetDataSource.Callback<List<Session>> callback;

    SessionsRequestCallback(SessionSetRepository repository, SessionSetDataSource.Callback<List<Session>> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public String getRequestId() {
        // A new random id is produced on every call, so repeated calls return different ids rather
        // than one stable id per listener.
        return UUID.randomUUID().toString();
    }

    @Override
    public void onLoaded(List<Session> sessions) {
        callback.onSuccess(sessions);
    }
}
