/*
 * Passes a session list loaded by SessionRepository on to
 * AgendaDetailContainerFragment.showSessions. The list is dropped if the fragment no longer has an
 * activity, and load errors are ignored.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

class SessionsLoadCallback implements SessionRepository.SessionListCallback {
    final AgendaDetailContainerFragment fragment;

    SessionsLoadCallback(AgendaDetailContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Session> items) {
        // A result that comes back after the fragment left its activity is thrown away, so
        // showSessions only runs while it is attached.
        if (ValidationUtils.isNull(this.fragment.getActivity())) {
            return;
        }
        this.fragment.showSessions(items);
    }

    @Override
    public void onError() {
    }
}
