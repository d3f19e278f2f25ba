/*
 * Receives a loaded session set and, while the fragment still has an activity, posts
 * SessionSetNameUpdater to the UI thread to show the set's name.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

class SessionSetLoadCallback implements SessionSetService.SingleCallback<SessionSet> {
    final AgendaPagerFragment agenda;

    SessionSetLoadCallback(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public void onResult(final SessionSet models) {
        if (ValidationUtils.isNull(agenda.getActivity())) {
            return;
        }

        agenda.getActivity().runOnUiThread(new SessionSetNameUpdater(this, models));
    }
}
