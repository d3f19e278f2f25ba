/*
 * Receives the repository's answer to a session-set fetch. On success, the list goes to the disk
 * executor through StoreFetchedSetsRunnable, which updates the service before the caller is
 * notified. On failure, the stored sets are read instead, so the caller is answered from storage.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

class FetchSessionSetsCallback implements SessionSetDataSource.Callback<List<SessionSet>> {
    final SessionSetServiceImpl service;
    final SessionSetService.ListCallback<SessionSet> callback;

    FetchSessionSetsCallback(SessionSetServiceImpl service, SessionSetService.ListCallback<SessionSet> callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<SessionSet> setGroup) {
        StoreFetchedSetsRunnable task = new StoreFetchedSetsRunnable(this, setGroup);
        service.executors.diskIoExecutor().execute(task);
    }

    @Override
    public void onFailure(Exception e) {
        // The exception itself is dropped; only the stored list reaches the caller.
        service.loadFromCache(callback);
    }
}
