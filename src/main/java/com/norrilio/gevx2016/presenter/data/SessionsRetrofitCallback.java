/*
 * Retrofit callback for the sessions call made in SessionSetRepository.fetchSessions. It turns
 * Retrofit's outcomes into data-source callbacks: a successful response delivers its body, and
 * anything else becomes onFailure.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.model.Session;

import java.util.List;

import retrofit2.Response;

class SessionsRetrofitCallback implements retrofit2.Callback<List<Session>> {
    final SessionSetRepository repository;
    final SessionSetDataSource.Callback<List<Session>> callback;

    SessionsRetrofitCallback(SessionSetRepository repository, SessionSetDataSource.Callback<List<Session>> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<List<Session>> call, Response<List<Session>> response) {
        // A null or unsuccessful response is reported to the caller through onFailure.
        if (response != null && response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            // The message names the HTTP status; for example, a not-found response gives HTTP 404.
            callback.onFailure(new Exception(response != null ? "HTTP " + response.code() : "No response"));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<List<Session>> call, Throwable t) {
        // A network error reported by Retrofit is passed on as the failure.
        callback.onFailure((Exception) t);
    }
}
