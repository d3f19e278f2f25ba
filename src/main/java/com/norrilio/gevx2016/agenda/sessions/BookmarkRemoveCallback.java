/*
 * Handles the server's reply to a remove-bookmark request for one session. It updates the
 * session's sync flag and bookmark id, saves it to SessionCache, then informs the repository-level
 * callback.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.engine.api.model.BookmarkRequest;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;

class BookmarkRemoveCallback implements SessionApi.BookmarkCallback {
    final SessionRepositoryImpl repository;

    final Session session;
    final SessionRepository.BookmarkCallback callback;
    final BookmarkRequest request;

    BookmarkRemoveCallback(SessionRepositoryImpl repository, Session session, SessionRepository.BookmarkCallback callback, BookmarkRequest request) {
        this.repository = repository;
        this.session = session;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(BookmarkResponse data) {
        // A confirmed removal clears the bookmark id and marks the session synced.
        session.bookmarkSynced = true;
        session.bookmarkId = null;
        SessionCache.saveSession(session);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError() {
        // If removal fails, the id from the request is put back and the session is marked
        // unsynced, so the bookmark still has its id locally.
        session.bookmarkSynced = false;
        session.bookmarkId = request.getId();
        SessionCache.saveSession(session);
        callback.onStart();
    }
}
