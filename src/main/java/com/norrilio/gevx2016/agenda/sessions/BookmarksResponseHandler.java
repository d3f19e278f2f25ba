/*
 * Adapts the network callback for a bookmark list request to SessionApi.BookmarksListCallback. The
 * list is handed on unchanged on success. Every error collapses into a bare onError, and the
 * response and message are discarded.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.network.ResponseCallback;

import java.util.List;

class BookmarksResponseHandler implements ResponseCallback<List<BookmarkResponse>> {
    final SessionApi.BookmarksListCallback callback;
    final SessionApiImpl api;

    BookmarksResponseHandler(SessionApiImpl api, SessionApi.BookmarksListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<BookmarkResponse> responses) {
        callback.onSuccess(responses);
    }

    @Override
    public void onError(retrofit2.Response<List<BookmarkResponse>> response, String message) {
        callback.onError();
    }
}
