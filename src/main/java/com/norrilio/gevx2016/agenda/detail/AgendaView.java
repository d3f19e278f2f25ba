/*
 * Display contract driven by the agenda presenter and SessionStateUpdater: session binding,
 * speaker lists, loading, and show/hide pairs for rating, notes, schedule and bookmark controls.
 * Every method is void, so implementations only render.
 */
package com.norrilio.gevx2016.agenda.detail;

import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SpeakerWithGroup;

import java.util.List;

public interface AgendaView {

    void showSession(Session session, boolean hasNotes);
    void showError(String message);
    void showSessionDetails(Session session);

    void showScheduledState(Session session);
    void showBookmarkedState(Session session);

    void showRatingPending();
    void hideRating();



    void hideLoading();
    void showSpeakers(List<SpeakerWithGroup> speakers);

    void hideAddNotes();

    void hideNotes();

    void showNotes();


    void hideScheduleButton();



    void showRateButton();

    void hideRateButton();

    void showAddNotesButton();

}
