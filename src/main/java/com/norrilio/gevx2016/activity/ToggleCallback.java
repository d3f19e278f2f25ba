/*
 * Reports the outcome of a speaker request to the host: success calls handleSuccessStatus with
 * false, and an error calls it with true.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;

class ToggleCallback implements SessionRepository.SpeakerCallback {
    final BaseActivity host;

    ToggleCallback(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        host.handleSuccessStatus(false);
    }

    @Override
    public void onError() {
        host.handleSuccessStatus(true);
    }
}
