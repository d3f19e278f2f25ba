/*
 * Counts replies for a batch of bookmark requests in the repository's shared pendingSyncCount.
 * Each of the three callbacks does the same increment-and-compare, so successes and failures count
 * alike toward the SyncListener's onSynced.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.support.Logger;

import java.util.List;

// Notifies the listener once every session of the batch has reported back.
class BookmarkBatchCounter implements SessionRepository.BookmarkCallback {
    final SessionRepositoryImpl repository;

    final List sessions;
    final SessionRepository.SyncListener callback;

    BookmarkBatchCounter(SessionRepositoryImpl repository, List sessions, SessionRepository.SyncListener callback) {
        this.repository = repository;
        this.sessions = sessions;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // Equality is tested, not >=, so onSynced fires only if the count started below the list
        // size. With 3 sessions starting at 0, the third reply makes it 3 and fires. An empty list
        // never fires, because the count is at least 1 here.
        ++repository.pendingSyncCount;
        if (sessions.size() == repository.pendingSyncCount) {
            callback.onSynced();
        }
        Logger.logDebug("SessionRepositoryImpl", "onFailed: " + repository.pendingSyncCount);
    }

    @Override
    public void onSuccess() {
        ++repository.pendingSyncCount;
        if (sessions.size() == repository.pendingSyncCount) {
            callback.onSynced();
        }
        Logger.logDebug("SessionRepositoryImpl", "onDeleted: " + repository.pendingSyncCount);
    }

    @Override
    public void onError() {
        ++repository.pendingSyncCount;
        if (sessions.size() == repository.pendingSyncCount) {
            callback.onSynced();
        }
        Logger.logDebug("SessionRepositoryImpl", "onAdded: " + repository.pendingSyncCount);
    }
}
