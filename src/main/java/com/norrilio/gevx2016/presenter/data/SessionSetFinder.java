/*
 * Callback that findSessionSet uses. When a load result arrives, it updates the service's
 * in-memory list, persists the result on the disk executor, then searches the service list for the
 * wanted id. The callback runs once for each set whose id matches, and not at all when none
 * matches.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.ArrayList;
import java.util.List;

class SessionSetFinder implements SessionSetService.ListCallback<SessionSet> {
    final SessionSetServiceImpl service;
    final String sessionSetId;
    final SessionSetService.SingleCallback<SessionSet> callback;

    SessionSetFinder(SessionSetServiceImpl service, String sessionSetId, SessionSetService.SingleCallback<SessionSet> callback) {
        this.service = service;
        this.sessionSetId = sessionSetId;
        this.callback = callback;
    }

    @Override
    public void onResult(List<SessionSet> result) {
        // An empty or null result leaves the existing list in place, so the search can still use
        // sets loaded earlier. The result is saved below either way.
        if (!ValidationUtils.isEmpty(result)) {
            service.sessionSets = new ArrayList<>();
            service.sessionSets.addAll(result);
        }
        service.executors.diskIoExecutor().execute(new SaveSetsRunnable(this, result));
        if (service.sessionSets == null) return;
        for (SessionSet set : service.sessionSets) {
            // Ids are compared ignoring case, so a request for ab12 matches a set with id AB12.
            if (set.getId().equalsIgnoreCase(sessionSetId)) {
                callback.onResult(set);
            }
        }
    }
}
