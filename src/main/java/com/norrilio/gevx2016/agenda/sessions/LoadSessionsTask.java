/*
 * Processes a fetched session list on a background executor. It prepares the list, applies
 * bookmarks, persists it, and records the sessions' last-updated value from MenuManager. It then
 * posts a SessionsNotifyTask with the prepared list to the main executor.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;

import java.util.List;

class LoadSessionsTask implements Runnable {
    final SessionsLoadCallback parent;

    final List sessions;

    LoadSessionsTask(SessionsLoadCallback parent, List sessions) {
        this.parent = parent;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        final List updatedSessions = parent.repository.prepareSessions(sessions);

        // Bookmarks are applied before persisting, so the saved list already carries them.
        parent.repository.applyBookmarks(updatedSessions);

        parent.repository.persistSessions(updatedSessions);
        parent.repository.setDate(MenuManager.getInstance().getLastUpdated2(MenuLinkRouter.LinkResourceType.SESSIONS));
        parent.repository.executors.mainExecutor().execute(new SessionsNotifyTask(this, updatedSessions));
    }
}
