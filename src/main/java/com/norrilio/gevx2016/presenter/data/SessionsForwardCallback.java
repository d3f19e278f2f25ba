/*
 * Adapts the data-source callback for sessions to the service's ListCallback. fetchSessionsFor
 * creates it. The exception is dropped, so the caller cannot tell a failure apart from a source
 * that delivered null.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.model.Session;

import java.util.List;

/**
 * Forwards sessions to the service callback; an error reaches it as a null list.
 */
class SessionsForwardCallback implements SessionSetDataSource.Callback<List<Session>> {
    final SessionSetServiceImpl service;
    final SessionSetService.ListCallback<Session> callback;

    SessionsForwardCallback(SessionSetServiceImpl service, SessionSetService.ListCallback<Session> callback) {
        this.service = service;
        this.callback = callback;
    }
    @Override
    public void onSuccess(List<Session> sessions) {
        callback.onResult(sessions);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onResult(null);
    }
}
