/*
 * Second step of the session-set chain. When the sessions load, it passes them to a task run on
 * the executor from the screen's ExecutorProvider.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;
import java.util.UUID;

class SessionSetSessionsListener implements SessionRepository.SessionListListener {
    final SessionSetNameListener outer;
    final SessionSet sessionSet;
    final String sessionSetName;

    SessionSetSessionsListener(SessionSetNameListener nameListener, SessionSet sessionSet, String sessionSetName) {
        outer = nameListener;
        this.sessionSet = sessionSet;
        this.sessionSetName = sessionSetName;
    }

    @Override
    public void onLoaded(List<Session> sessions) {
        outer.screen.tracker.computeExecutor().execute(new SessionSetsGroupTrackingTask(this, sessions));
    }

    @Override
    public String getRequestId() {
        // Each call returns a fresh random UUID string rather than a stored id.
        return UUID.randomUUID().toString();
    }
}
