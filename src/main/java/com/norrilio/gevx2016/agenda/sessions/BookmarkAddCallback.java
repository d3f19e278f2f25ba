/*
 * Handles the server's reply to an add-bookmark request for one session. It records whether the
 * bookmark reached the server and which id it holds, writes the session to SessionCache, then
 * reports to the repository-level callback.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.engine.api.model.BookmarkRequest;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;

class BookmarkAddCallback implements SessionApi.BookmarkCallback {
    final SessionRepositoryImpl repository;

    final Session session;
    final SessionRepository.BookmarkCallback callback;
    final BookmarkRequest request;

    BookmarkAddCallback(SessionRepositoryImpl repository, Session session, SessionRepository.BookmarkCallback callback, BookmarkRequest request) {
        this.repository = repository;
        this.session = session;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(BookmarkResponse data) {
        // On success the id from the server's response replaces any local one, and the session is
        // marked synced.
        session.bookmarkSynced = true;
        session.bookmarkId = data.getId();
        SessionCache.saveSession(session);
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void onError() {
        // On failure the session keeps the id from the original request and is flagged unsynced,
        // so the bookmark stays recorded on the device.
        session.bookmarkSynced = false;
        session.bookmarkId = request.getId();
        SessionCache.saveSession(session);
        callback.onStart();
    }
}
