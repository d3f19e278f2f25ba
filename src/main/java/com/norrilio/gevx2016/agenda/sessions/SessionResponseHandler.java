/*
 * Retrofit callback for a single-session fetch. A successful body goes to
 * SessionApi.SessionCallback. An unsuccessful status, a null response or a transport failure
 * returns without any callback.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;

class SessionResponseHandler implements retrofit2.Callback<Session> {
    final SessionApi.SessionCallback callback;
    final SessionApiImpl api;

    SessionResponseHandler(SessionApiImpl api, SessionApi.SessionCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<Session> call, retrofit2.Response<Session> response) {
        if (response == null || !response.isSuccessful()) {
            return;
        }
        Session session = response.body();
        callback.onSuccess(session);
    }

    @Override
    public void onFailure(retrofit2.Call<Session> call, Throwable e) {

    }
}
