/*
 * Resets every stored session to unbookmarked, unsynced and without an id, saves the list, then
 * clears the bookmarks kept in AppPreferences.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

class ClearBookmarksTask implements Runnable {
    final SessionRepositoryImpl repository;

    ClearBookmarksTask(SessionRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        final List<Session> sessions = SessionStorage.loadSessions();
        // When storage holds no list, nothing is saved and the AppPreferences bookmarks are left
        // as they are.
        if (sessions == null) {
            return;
        }

        for (Session s : sessions) {
            s.bookmarkSynced = false;
            s.bookmarked = false;
            s.bookmarkId = null;
        }
        SessionStorage.saveSessions(sessions);

        AppPreferences.requireInstance().clearBookmarks();
    }
}
