/*
 * Logs the analytics screen view for a detail screen reached from the agenda, choosing what to
 * load from a section name and an optional id. load() sends the PEOPLE section down loadPeople and
 * every other section down loadSession. Each path either logs at once or hands a callback to a
 * repository, and that callback logs when data arrives. The callbacks read tracker, resourceName
 * and getTitle() back from this presenter, so they share its state.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

public class AgendaPresenter extends Screen {

    PeopleRepository2 peopleService;

    SessionRepository agendaService;

    AnalyticsManager tracker;

    ScreenResourceNames analytics;

    /**
     * Section name from the constructor; it is compared with equalsIgnoreCase, so it must be
     * non-null before getSectionName() or load() run.
     */
    private String resourceName5;

    /**
     * resourceName5 is the section name and info the person or session id; both are stored before
     * inject() so load() can use them.
     */
    public AgendaPresenter(AppComponent app, String resourceName5, String info) {
        this.resourceName5 = resourceName5;
        resourceName = info;
        app.inject(this);
    }

    @Override
    ScreenResourceNames getScreenNames() {
        return analytics;
    }

    @Override
    String getSectionName() {
        // Maps the section name case-insensitively to PEOPLE or ATTENDEES and returns that menu
        // title; any other section yields null.
        MenuLinkRouter.LinkResourceType type;

        if (resourceName5.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName())) {
            type = MenuLinkRouter.LinkResourceType.PEOPLE;
        } else if (resourceName5.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.ATTENDEES.getResourceName())) {
            type = MenuLinkRouter.LinkResourceType.ATTENDEES;
        } else return null;

        return MenuManager.getInstance().getTitle(type);
    }

    private void loadPeople(MenuLinkRouter.LinkResourceType type) {
        // True only for a non-null, non-empty id; an empty string counts as no id.
        boolean includeImage = resourceName != null && !resourceName.isEmpty();

        if (includeImage) {
            // With an id, one person is loaded and AgendaPersonCallback logs that person's name.
            peopleService.loadPerson(CacheState.DIRTY_CLEAN, resourceName, new AgendaPersonCallback(this));
        } else {
            if (type == MenuLinkRouter.LinkResourceType.PEOPLE) {
                // Without an id on the PEOPLE section, speaker categories are loaded and the
                // callback logs the first category name after sorting; the class's simple name is
                // the first argument.
                peopleService.loadCategories(AgendaPresenter.class.getSimpleName(), PeopleRepository2.PersonType.SPEAKER, new AgendaCategoryCallback(this));
            } else {
                // Other sections without an id log straight away with a null value.
                AnalyticsTracker.logEvent(tracker.getFirebaseAnalytics(),
                        tracker.getUserId(),
                        AnalyticsEvent.SCREEN_VIEW, getTitle(), null);
            }
        }
    }

    private void loadSession(MenuLinkRouter.LinkResourceType type) {
        boolean includeImage = resourceName != null && !resourceName.isEmpty();

        // Without an id the session path logs nothing.
        if (!includeImage) return;

        // Tries the repository lookup by id first; a hit is logged at once under the fixed key
        // "Rating: Session" with the session title.
        Session recent = agendaService.getSession(resourceName);

        if (recent != null) {
            AnalyticsTracker.logEvent(tracker.getFirebaseAnalytics(),
                    tracker.getUserId(),
                    AnalyticsEvent.SCREEN_VIEW, "Rating: Session", recent.title);
        } else {
            // On a miss the sessions are loaded with false as the first argument, and
            // RatingSessionCallback searches them for the id.
            agendaService.loadSessions(false, new RatingSessionCallback(this, recent));
        }
    }

    @Override
    public void load() {
        // Only a case-insensitive PEOPLE match goes to loadPeople; ATTENDEES and any other name go
        // to loadSession.
        if (resourceName5.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName())) {
            loadPeople(MenuLinkRouter.LinkResourceType.PEOPLE);
        } else {
            loadSession(MenuLinkRouter.LinkResourceType.SESSIONS);
        }

    }

}
