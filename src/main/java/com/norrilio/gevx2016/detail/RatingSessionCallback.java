/*
 * Receives the loaded session list for an agenda session screen and finds the session whose id
 * matches the presenter's resourceName. It logs a screen view under "Rating: Session" with that
 * session's title, and if no session matches, nothing is logged.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import java.util.List;
import java.util.UUID;

class RatingSessionCallback implements SessionRepository.SessionListListener {
    final AgendaPresenter presenter;
    final Session session;

    RatingSessionCallback(AgendaPresenter presenter, Session session) {
        this.presenter = presenter;
        this.session = session;
    }

    @Override
    public void onLoaded(List<Session> sessionList) {
        // find session from session id
        String value = null;
        for (Session item : sessionList) {
            // Ids compare case-insensitively and the loop stops at the first match; each item.id
            // must be non-null for this call.
            if (item.id.equalsIgnoreCase(presenter.resourceName)) {
                value = item.title;
                break;
            }
        }

        if (value != null) {
            AnalyticsTracker.logEvent(presenter.tracker.getFirebaseAnalytics(),
                    presenter.tracker.getUserId(),
                    AnalyticsEvent.SCREEN_VIEW, "Rating: Session", value);
        }
    }

    @Override
    public String getRequestId() {
        // Returns a fresh random UUID string on every call, so repeated calls give different ids.
        return UUID.randomUUID().toString();
    }
}
