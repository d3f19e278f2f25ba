/*
 * Reconciles the bookmarks stored on the device with the list returned by the server. It loads
 * every stored session, rewrites its bookmark fields from the responses, and saves the whole list
 * back before calling the SpeakerCallback.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

class BookmarkSyncCallback implements SessionApi.BookmarksListCallback<List<BookmarkResponse>> {
    final SessionRepositoryImpl repository;

    final SessionRepository.SpeakerCallback callback;

    BookmarkSyncCallback(SessionRepositoryImpl repository, SessionRepository.SpeakerCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<BookmarkResponse> responses) {
        // A null list is treated as an error, and local bookmark flags stay unchanged; an empty
        // one clears them.
        if (responses == null) {
            callback.onError();
            return;
        }

        final List<Session> sessions = SessionStorage.loadSessions();
        if (sessions == null) {
            callback.onError();
            return;
        }

        // Each session id is compared with each response's resource id ignoring case, and the
        // first match wins. For example, a session with id "abc" matches resource id "ABC" and
        // takes that response's id as bookmarkId. An unmatched session ends unbookmarked with a
        // null id, yet every session is marked synced.
        for (Session s : sessions) {
            boolean bookmarked = false;
            for (BookmarkResponse response : responses) {
                if (s.getId().equalsIgnoreCase(response.getResourceId())) {
                    s.bookmarkId = response.getId();
                    bookmarked = true;
                    break;
                }
            }

            s.bookmarkSynced = true;
            s.bookmarked = bookmarked;
            if (!bookmarked)
                s.bookmarkId = null;
        }
        SessionStorage.saveSessions(sessions);
        callback.onError();
    }

    @Override
    public void onError() {
        callback.onSuccess();
    }
}
