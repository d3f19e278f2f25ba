/*
 * BookmarkCallback passed by the presenter's syncBookmark; all three callbacks have empty bodies,
 * so the start, success and error of a bookmark toggle change nothing on screen.
 */
package com.norrilio.gevx2016.agenda.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;

class EmptyRatingCallback implements SessionRepository.BookmarkCallback {

    final AgendaPresenterImpl presenter;

    EmptyRatingCallback(AgendaPresenterImpl agendaPresenter) {
        this.presenter = agendaPresenter;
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
