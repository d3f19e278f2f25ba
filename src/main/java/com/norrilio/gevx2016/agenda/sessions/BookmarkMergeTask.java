/*
 * Runs on the disk-I/O executor after a single session arrives from the network. It copies the
 * bookmark fields of the session already in SessionCache onto a clone of the fetched one. It then
 * posts that clone to the caller on the main executor and saves another getClone() result to
 * SessionCache.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;
import com.norrilio.gevx2016.model.Session;

class BookmarkMergeTask implements Runnable {
    final SessionLoadCallback parent;
    final Session session;

    BookmarkMergeTask(SessionLoadCallback parent, Session session) {
        this.parent = parent;
        this.session = session;
    }

    @Override
    public void run() {
        Session copy = SessionCache.findSessionById(parent.sessionId);
        // A null fetched session ends the task, so the caller gets no callback from this path.
        if (session == null) {
            return;
        }
        Session clone = session.getClone();
        // With no cached entry, the clone keeps the bookmark state the server sent.
        if (copy != null && clone != null) {
            clone.bookmarked = copy.bookmarked;
            clone.bookmarkSynced = copy.bookmarkSynced;
            clone.bookmarkId = copy.bookmarkId;
        }
        parent.repository.executors.mainExecutor().execute(
                new NotifySessionListenerTask(this, clone));
        SessionCache.saveSession(clone.getClone());
    }
}
