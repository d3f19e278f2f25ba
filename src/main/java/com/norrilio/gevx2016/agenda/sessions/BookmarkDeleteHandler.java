/*
 * Adapts the network callback for a bookmark deletion to SessionApi.BookmarkCallback. A success
 * passes the BookmarkResponse straight through. Any error reaches the caller as a bare onError,
 * without the HTTP response or message.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.network.ResponseCallback;

class BookmarkDeleteHandler implements ResponseCallback<BookmarkResponse> {
    final SessionApi.BookmarkCallback callback;
    final SessionApiImpl api;

    BookmarkDeleteHandler(SessionApiImpl api, SessionApi.BookmarkCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BookmarkResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void onError(retrofit2.Response response, String message) {
        // The response and message are dropped here, so the caller cannot tell one failure from
        // another.
        callback.onError();
    }
}
