/*
 * Receives loaded session sets for a SessionSetPresenter, shows them through the presenter's view,
 * and then asks its interactor to fetch sessions for them.
 */
package com.norrilio.gevx2016.presenter;

import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.support.Logger;

import java.util.ArrayList;
import java.util.List;

class SessionSetsLoadCallback implements SessionSetService.ListCallback<SessionSet> {

    final SessionSetPresenter presenter;

    SessionSetsLoadCallback(SessionSetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(List<SessionSet> result) {
        // A null or empty result shows the empty view.
        if (result != null && result.size() != 0) {
            // Scans every set for a name equal to "new new track", ignoring case; the flag only
            // decides which debug line is logged.
            boolean test = false;
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getName().equalsIgnoreCase("new new track")) {
                    test = true;
                }
            }
            if (test) {
                Logger.logDebug("SESSION_SET_D", "New new track is in the list. It better show");
            } else {
                Logger.logDebug("SESSION_SET_D", "It's not here");
            }
            Logger.logDebug("SESSION_SET_D", "onSessionSetItemsLoaded: showSessionSet()");
            presenter.view.showSessionSets(result);
            // Runs after the list is shown; its EmptySessionsCallback ignores the sessions, so
            // this fetch does not change the view.
            presenter.interactor.fetchSessionsFor(result, new EmptySessionsCallback(this));

        } else {
            // A fresh empty list instead of null, because ShowSessionSetsRunnable calls isEmpty on
            // whatever it receives.
            presenter.view.showSessionSets(new ArrayList<SessionSet>());
        }
    }
}
