/*
 * Speaker callback that refreshes the agenda's bookmarked header on the UI thread only on error;
 * success does nothing.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;

class ReloadListener implements SessionRepository.SpeakerCallback {
    final AgendaPagerFragment agenda;

    ReloadListener(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public void onError() {
        // Without an activity there is no UI thread to post to, so the refresh is dropped.
        if (agenda.getActivity() == null)   return;
        agenda.getActivity().runOnUiThread(new RefreshRunnable(this));
    }

    @Override
    public void onSuccess() {

    }
}
