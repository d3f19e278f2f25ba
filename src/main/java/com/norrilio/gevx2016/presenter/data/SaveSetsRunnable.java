/*
 * Disk-executor task that writes the list it was given to session-set storage. SessionSetFinder
 * uses it to persist each load result.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

class SaveSetsRunnable implements Runnable {
    final SessionSetFinder task;
    final List<SessionSet> sets;

    SaveSetsRunnable(SessionSetFinder task, List<SessionSet> sets) {
        this.task = task;
        this.sets = sets;
    }

    @Override
    public void run() {
        SessionSetStorage.saveSessionSets(sets);
    }
}
