/*
 * Disk-executor task that reads the stored session sets, then posts them to the main executor,
 * where DeliverSetsRunnable gives them to the callback. Storage is read off the main executor, and
 * the callback runs on it.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

class LoadPersistedSetsRunnable implements Runnable {
    final SessionSetServiceImpl service;
    final SessionSetService.ListCallback<SessionSet> callback;

    LoadPersistedSetsRunnable(SessionSetServiceImpl service, SessionSetService.ListCallback<SessionSet> callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<SessionSet> cachedSets = SessionSetStorage.loadPersistedSessionSets();
        service.executors.mainExecutor().execute(new DeliverSetsRunnable(this, cachedSets));
    }
}
