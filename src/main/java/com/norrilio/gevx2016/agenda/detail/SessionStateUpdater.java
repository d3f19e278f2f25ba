/*
 * Callback for loadSessions that sets the detail screen's module controls from event configuration
 * and locally stored data, without binding the session itself. It decides three things in order:
 * bookmark state or hiding the loader, then the rating controls, then the notes controls.
 */
package com.norrilio.gevx2016.agenda.detail;

import com.norrilio.gevx2016.EventSettingsRegistry;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.model.Session;

class SessionStateUpdater implements SessionRepository.SessionCallback {

    final AgendaPresenterImpl presenter;

    SessionStateUpdater(AgendaPresenterImpl agendaPresenter) {
        this.presenter = agendaPresenter;
    }

    @Override
    public void onSuccess(Session session) {

        if (UIConfigManager.getInstance().getEventConfig().isMyScheduleModule()) {
            this.presenter.view.showBookmarkedState(session);

        } else {
            this.presenter.view.hideLoading();
        }

        // rating needs both a rateable session and the rating module
        if ((session.canBeRated) && (UIConfigManager.getInstance().getEventConfig().isRatingModule())) {

            this.presenter.view.showRatingPending();

            // do local check
            if (this.presenter.ratingStore.getSessionRating(presenter.currentId) != null) {
                this.presenter.view.showRateButton();
            } else {
                this.presenter.view.hideRating();
            }

        } else {
            this.presenter.view.hideRateButton();
        }

        // Notes controls depend on the showAgenda flag of the setting found under this key, not on
        // the rating check above.
        if (EventSettingsRegistry.findSetting("actigage_events").showAgenda) {
            this.presenter.view.showNotes();
            // do local check
            if (this.presenter.notesStore.getNote(presenter.currentId) != null) {
                this.presenter.view.showAddNotesButton();
            } else {
                this.presenter.view.hideAddNotes();
            }

        } else {
            this.presenter.view.hideNotes();
        }

    }

}
