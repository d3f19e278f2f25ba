package com.norrilio.gevx2016.network;

import l.y;

/**
 * Completion handler for a call queued by AuthenticatedCaller.enqueue. Both outcomes switch the
 * indicator off before the caller's callback runs.
 */
class RetryCallback implements l.e_2 {
    final l.c_2 call;
    final ResponseCallback callback;
    final AuthenticatedCaller outer;

    RetryCallback(AuthenticatedCaller authenticatedCaller, ResponseCallback responseCallback, l.c_2 call) {
        this.outer = authenticatedCaller;
        this.callback = responseCallback;
        this.call = call;
    }

    @Override
    public void a(l.c_2 call, y response) {
        outer.loadingIndicator.loadAuthHeaders(false);

        if (response.d()) {
            callback.onSuccess(response.a());
        } else {
            // The original call is passed on rather than the clone that just ran, so any replay
            // clones from the same source.
            outer.handleError(response, this.call, this.callback);
        }
    }

    @Override
    public void a(l.c_2 call, Throwable t) {
        outer.loadingIndicator.loadAuthHeaders(false);
        // The message of an Exception built from a cause is the cause's toString(), so it is never
        // null even when t has no message.
        callback.onError(null, new Exception(t).getMessage());
    }
}
