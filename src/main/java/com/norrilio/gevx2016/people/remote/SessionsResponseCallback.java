/*
 * Retrofit callback for a speaker-session request: a successful non-empty body is cached and
 * delivered through SessionCacheStore on the network executor, an empty body reports onEmpty, and
 * HTTP errors or transport failures report onError.
 */
package com.norrilio.gevx2016.people.remote;

import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SessionsResponseCallback implements Callback<List<Session>> {

    final NetworkPeopleRepository owner;
    final String sessionId;
    final PeopleRepository2.LoadCallback callback;

    SessionsResponseCallback(NetworkPeopleRepository owner, String sessionId, PeopleRepository2.LoadCallback callback) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<List<Session>> call, Response<List<Session>> response) {
        if (response.isSuccessful()) {
            // An empty list is not cached, and no entry is added to the stored map.
            if (!response.body().isEmpty()) {
                SessionCacheStore runnable = new SessionCacheStore(this, response);
                owner.executors.networkExecutor().execute(runnable);
            } else {
                callback.onEmpty();
            }
        } else {
            // A non-success HTTP status gives an Exception with no message or cause, whereas
            // onFailure wraps the Throwable as the cause.
            callback.onError(new Exception());
        }
    }

    @Override
    public void onFailure(Call<List<Session>> call, Throwable t) {
        callback.onError(new Exception(t));
    }
}
