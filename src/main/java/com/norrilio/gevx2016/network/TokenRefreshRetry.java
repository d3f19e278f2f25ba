/*
 * Continues a call after the account manager refreshes the token for an "invalid_token" error. On
 * success it reruns the call through the same caller; on failure it reports the original error
 * response with an empty message.
 */
package com.norrilio.gevx2016.network;

import android.os.Looper;

import com.norrilio.gevx2016.aws.auth.AWSAccountManager;

import retrofit2.Response;

class TokenRefreshRetry implements AWSAccountManager.RefreshCallback {

    final retrofit2.Call call;
    final ResponseCallback callback;
    final Response response;
    final AuthenticatedCaller outer;

    TokenRefreshRetry(AuthenticatedCaller outer, retrofit2.Call call, ResponseCallback callback, Response response) {
        this.outer = outer;
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onFailure() {
        callback.onError(response, "");
    }

    @Override
    public void onSuccess() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            outer.execute(call, callback);
        } else {
            outer.enqueue(call, callback);
        }

        // Lowers the caller's shared retryAllowed after the retry has been dispatched; handleError
        // reports without refreshing once the counter reads 0.
        outer.retryAllowed--;
    }
}
