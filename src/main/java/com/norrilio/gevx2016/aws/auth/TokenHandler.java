/*
 * Handles the answer of the client-token request. A successful response with a body stores the
 * token in app state and settings, then reloads the headers. Any other response, or a network
 * failure, only calls onFailure.
 */
package com.norrilio.gevx2016.aws.auth;

import com.norrilio.gevx2016.engine.api.model.AccessToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the app's new client token (POST auth, client_credentials) and reloads the request
 * headers with it.
 */
class TokenHandler implements Callback<AccessToken> {

    final AWSUserManager manager;
    final AWSAccountManager.RefreshCallback callback;

    TokenHandler(AWSUserManager manager, AWSAccountManager.RefreshCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
        // A 2xx response with an empty body is also treated as a failure.
        if (response.isSuccessful() && response.body() != null) {
            manager.appState.setAccessToken(response.body());
            manager.settings.setAccessToken(response.body());
            // The Cognito flag comes from settings, so the user's session header is kept only when
            // a session is stored.
            manager.authInterceptor.loadAuthHeaders(manager.settings.hasCognitoSession());
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onFailure(Call<AccessToken> call, Throwable t) {
        callback.onFailure();
    }
}
