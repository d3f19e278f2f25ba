/*
 * Bookmark callback for the agenda whose start, success and error handlers are all empty, so
 * bookmark results leave the agenda unchanged.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;

class LoadStateCallback implements SessionRepository.BookmarkCallback {
    final AgendaPagerFragment agenda;

    LoadStateCallback(AgendaPagerFragment agenda) {
        this.agenda = agenda;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }
}
