/*
 * Receives the sessions fetched for loaded session sets; onResult takes no action, so those
 * sessions do not reach the view from here.
 */
package com.norrilio.gevx2016.presenter;

import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import java.util.List;

class EmptySessionsCallback implements SessionSetService.ListCallback<Session> {

    final SessionSetsLoadCallback owner;

    EmptySessionsCallback(SessionSetsLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(List<Session> sessions) {
    }
}
