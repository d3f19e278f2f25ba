/*
 * Main-executor step that hands the sets read from storage to the callback captured by
 * LoadPersistedSetsRunnable. It does nothing when that callback is null.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

class DeliverSetsRunnable implements Runnable {
    final LoadPersistedSetsRunnable task;
    /**
     * Whatever storage returned, passed on unchanged, null included.
     */
    final List<SessionSet> sets;

    DeliverSetsRunnable(LoadPersistedSetsRunnable task, List<SessionSet> sets) {
        this.task = task;
        this.sets = sets;
    }

    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onResult(sets);
        }
    }
}
