/*
 * Runs on the main executor to deliver the sessions filtered by its parent DateGroupFilterTask to
 * the parent's callback.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.Logger;

import java.util.ArrayList;
import java.util.List;

class DateFilteredNotifyTask implements Runnable {
    final DateGroupFilterTask parent;

    final List sessions;

    DateFilteredNotifyTask(DateGroupFilterTask parent, List sessions) {
        this.parent = parent;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        // A result that ValidationUtils counts as empty, such as when no group matched the date,
        // goes to onError rather than onSuccess.
        if (ValidationUtils.isEmpty(sessions)) {
            parent.callback.onError();
        } else {
            // The callback gets its own copy, separate from the list held in sessionListsByKey.
            ArrayList<Session> filteredSessionsFinal = new ArrayList<>(sessions);
            parent.callback.onSuccess(filteredSessionsFinal);

            Logger.logDebug("TRACK_DATE_FILTER", "handleDateFilteredSessionsCallback:END");
        }
    }
}
