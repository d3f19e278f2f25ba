/*
 * Drives the session detail screen by loading sessions through SessionRepository and pushing
 * results to AgendaView, and listens on an Otto bus for authorization and speaker events once
 * attach registers it. refreshSession sets currentId and binds the loaded session through
 * SessionIdMatchListener. An authorization success calls loadSessions, whose SessionStateUpdater
 * toggles the rating, notes and schedule controls. currentId is shared with both callbacks and
 * filters incoming speaker lists, so it must hold the right id before those results arrive.
 */
package com.norrilio.gevx2016.agenda.detail;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.wrapper.SpeakerListWithText;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.AuthResponseWrapper;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.SessionTimeUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AgendaPresenterImpl implements AgendaPresenter {

    /**
     * Package-private so SessionStateUpdater can reach the view and the rating and note stores
     * directly.
     */
    AgendaView view;
    private SessionRepository sessionRepository;
    private PeopleRepository2 speakerRepository;
    RatingSessionRepository ratingStore;
    NoteRepository notesStore;

    /**
     * Id of the session on screen; refreshSession replaces it, and loadSessions, the speaker
     * filter and SessionStateUpdater's local checks all read it.
     */
    String currentId;


    public AgendaPresenterImpl(String currentSessionId,
                               AgendaView view,
                               SessionRepository sessionRepository,
                               PeopleRepository2 speakerRepository,
                               RatingSessionRepository ratingSessionRepository,
                               NoteRepository notesStore) {

        this.currentId = currentSessionId;
        this.view = view;
        this.sessionRepository = sessionRepository;
        this.speakerRepository = speakerRepository;
        this.ratingStore = ratingSessionRepository;
        this.notesStore = notesStore;

    }

    @Subscribe
    public void onAuthorizationReceived(AuthResponseWrapper authResponse) {

        if (authResponse.getResponseStatus() == JobStatus.SUCCESS) {
            loadSessions();
        }
    }

    @Subscribe
    public void onSpeakerGroupsReceived(SpeakerListWithText speakers) {

        // only handle speakers of the current session
        if (this.currentId.equalsIgnoreCase(speakers.getLabel())) {
            List<SpeakerWithGroup> speakerWithGroups = speakers.getSpeakers();
            this.view.showSpeakers(speakerWithGroups);
        }
    }

    /**
     * Unregisters this presenter from the bus; the screen calls it when its view goes away.
     */
    public void detach(Bus bus) {
        bus.unregister(this);

    }

    public void showSessionDetails(Session session) {
        bindSession(session, session.id);
    }

    /**
     * Shows the details, then passes the session banner to showError, and requests speakers by
     * session id only when getGroupIds is not empty.
     */
    void bindSession(Session session, String sessionId) {

        this.view.showSessionDetails(session);

        this.view.showError(session.banner);

        if (!ValidationUtils.isEmpty(session.getGroupIds())) {
            // request the speakers of the session's groups
            this.speakerRepository.loadSpeakers(sessionId);
        }
    }

    /**
     * Shows the rate button when a rating for this session is already stored. Separately, it shows
     * the scheduled state once the current UTC time is past the session start, and otherwise hides
     * the schedule button.
     */
    public void rateSession(Session session) {
        if (this.ratingStore.getSessionRating(session.id) != null) {
            this.view.showRateButton();
        }
        if (SessionTimeUtils.isAfterSessionStart(DateUtil.utcCalendar().getTime(), session)) {
            view.showScheduledState(session);
        } else {
            this.view.hideScheduleButton();
        }
    }

    public void refreshSession(String sessionId, boolean isExpandable) {
        // currentId changes before the load starts, so speaker events and later checks already
        // filter on the new id.
        this.currentId = sessionId;

        // The listener keeps its own copy of sessionId, so a result for another session is dropped
        // even if currentId changes again.
        this.sessionRepository.loadSession(sessionId, isExpandable, new SessionIdMatchListener(this, sessionId));
    }

    public void syncBookmark(final String eventId, String userId, String resourceId, final boolean bookmark) {
        // The callback ignores start, success and error, so the view gets no feedback from a
        // toggle.
        sessionRepository.toggleBookmark(eventId, userId, resourceId, bookmark, new EmptyRatingCallback(this));
    }

    public void saveBookmark(final String eventId, String bookmarkId, boolean isDeleted) {
        // bookmarkId must hold a decimal long; Long.valueOf throws NumberFormatException for null
        // or text such as "abc".
        sessionRepository.updateBookmark(eventId, Long.valueOf(bookmarkId), isDeleted);
    }

    public BookmarkResponse findBookmark(final String resourceId) {
        BookmarkResponse response = this.sessionRepository.getBookmark(resourceId);
        return response;
    }

    public void attach(Bus bus) {
        bus.register(this);

    }



    public void loadSessions() {
        // Always asks for the expandable form of the current session and hands it to
        // SessionStateUpdater, which sets module visibility rather than binding details.
        this.sessionRepository.loadSession(this.currentId, true, new SessionStateUpdater(this));

    }


    public void addNote(Session session) {

        boolean isNoteAdded = false;

        if (this.notesStore.getNote(session.id) != null) {
            view.showAddNotesButton();
            isNoteAdded = true;
        }

        this.view.showSession(session, isNoteAdded);
    }


}
