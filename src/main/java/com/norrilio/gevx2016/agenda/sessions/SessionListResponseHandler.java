/*
 * Retrofit callback for the session list request that produces exactly one SessionListCallback
 * call per outcome. An HTTP success hands a copy of the body to onSuccess. An unsuccessful status
 * or a transport failure becomes an Exception passed to onError.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.model.Session;

import java.util.ArrayList;
import java.util.List;

class SessionListResponseHandler implements retrofit2.Callback<List<Session>> {
    final SessionApi.SessionListCallback callback;
    final SessionApiImpl api;

    SessionListResponseHandler (SessionApiImpl api, SessionApi.SessionListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<List<Session>> sessionSetCall, retrofit2.Response<List<Session>> response) {
        // An unsuccessful or null response is reported to the caller through onError.
        if (response == null || !response.isSuccessful()) {
            // The message carries the HTTP status, for example "Unsuccessful response: 404" for a
            // not-found reply.
            callback.onError(new Exception(response == null
                    ? "No response" : "Unsuccessful response: " + response.code()));
            return;
        }
        // Copying into a new ArrayList lets the callback change its list without touching the list
        // Retrofit returned.
        List<Session> sessions = new ArrayList<Session>(response.body());
        callback.onSuccess(sessions);
    }

    @Override
    public void onFailure(retrofit2.Call<List<Session>> sessionSetCall, Throwable t) {
        // The Throwable becomes the cause of the new Exception, so its message and stack trace
        // stay reachable in onError.
        callback.onError(new Exception(t));
    }
}
