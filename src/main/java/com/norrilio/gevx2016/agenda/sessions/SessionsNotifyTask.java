/*
 * Runs on the main executor to give processed sessions to the listener of the originating
 * SessionsLoadCallback.
 */
package com.norrilio.gevx2016.agenda.sessions;

import java.util.List;

class SessionsNotifyTask implements Runnable {
    final LoadSessionsTask task;

    final List sessions;

    SessionsNotifyTask(LoadSessionsTask task, List sessions) {
        this.task = task;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        final SessionRepository.SessionListListener callback = task.parent.callback;
        // afterSessionsLoaded runs even with a null listener, unlike the cached path, which stops
        // before posting when the listener is null.
        if (callback != null) {
            callback.onLoaded(sessions);
        }
        task.parent.repository.afterSessionsLoaded(task.parent.callback);
    }
}
