/*
 * Disk-executor task that runs after a successful session-set job event. It writes the received
 * sets to storage, then moves to the main executor, where NotifyCachedSetsRunnable hands them to
 * the repository's pending callback.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.wrapper.SessionSetListResult;

class CacheSetsRunnable implements Runnable {
    final SessionSetRepository repository;
    final SessionSetListResult event;

    CacheSetsRunnable(SessionSetRepository repository, SessionSetListResult event) {
        this.repository = repository;
        this.event = event;
    }

    @Override
    public void run() {
        SessionSetStorage.saveSessionSets(event.getSessionSets());
        repository.executors.mainExecutor().execute(new NotifyCachedSetsRunnable(this));
    }
}
