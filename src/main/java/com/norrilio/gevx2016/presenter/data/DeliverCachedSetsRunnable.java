/*
 * Main-executor step that runs after StoreFetchedSetsRunnable has stored newly fetched sets. It
 * reaches back through the fetch callback to the service and passes the service's in-memory list,
 * not the raw fetch result, to the original caller.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

class DeliverCachedSetsRunnable implements Runnable {
    final StoreFetchedSetsRunnable task;

    DeliverCachedSetsRunnable(StoreFetchedSetsRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        FetchSessionSetsCallback fetchCallback = task.outerCallback;
        SessionSetService.ListCallback<SessionSet> callback = fetchCallback.callback;
        // A null caller callback is allowed; the result is then dropped.
        if (callback != null) {
            callback.onResult(fetchCallback.service.sessionSets);
        }
    }
}
