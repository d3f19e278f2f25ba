/*
 * Retrofit callback for enqueued calls that mirrors AuthenticatedCaller.execute: a success body
 * goes to the caller's callback, and an HTTP error goes to handleError.
 */
package com.norrilio.gevx2016.network;

import retrofit2.Response;

class RetryCallback implements retrofit2.Callback {
    final retrofit2.Call call;
    final ResponseCallback callback;
    final AuthenticatedCaller outer;

    RetryCallback(AuthenticatedCaller authenticatedCaller, ResponseCallback responseCallback, retrofit2.Call call) {
        this.outer = authenticatedCaller;
        this.callback = responseCallback;
        this.call = call;
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        outer.loadingIndicator.loadAuthHeaders(false);

        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            // Passes the stored original call, not the clone this callback received, so a retry
            // can clone it again.
            outer.handleError(response, this.call, this.callback);
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        outer.loadingIndicator.loadAuthHeaders(false);
        // Wrapping the throwable in an Exception makes the message the throwable's toString(),
        // which is its class name plus its message.
        callback.onError(null, new Exception(t).getMessage());
    }
}
