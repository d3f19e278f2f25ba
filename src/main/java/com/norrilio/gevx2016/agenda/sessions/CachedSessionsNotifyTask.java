/*
 * Delivers stored sessions to the listener of the CachedSessionsTask that created it, then runs
 * the repository's post-load step with that same listener.
 */
package com.norrilio.gevx2016.agenda.sessions;

import java.util.List;

class CachedSessionsNotifyTask implements Runnable {
    final CachedSessionsTask task;

    final List sessions;

    CachedSessionsNotifyTask(CachedSessionsTask task, List sessions) {
        this.task = task;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        task.callback.onLoaded(sessions);
        task.repository.afterSessionsLoaded(task.callback);
    }
}
