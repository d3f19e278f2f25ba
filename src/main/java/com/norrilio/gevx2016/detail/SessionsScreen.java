/*
 * Analytics screen for sessions. Without an id it loads all sessions and lets SessionsLoadListener
 * log the first group's date. With an id it reads the session from the repository directly and
 * logs its title at once.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import javax.inject.Inject;

public class SessionsScreen extends Screen {
    @Inject
    SessionRepository sessionService;

    @Inject
    AnalyticsManager resources;

    @Inject
    ScreenResourceNames screenNames;

    public SessionsScreen(AppComponent analytics, String resourceName) {
        super();

        this.resourceName = resourceName;

        analytics.injectSessionsScreen(this);
    }

    @Override
    ScreenResourceNames getScreenNames() {
        return screenNames;
    }

    @Override
    String getSectionName() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
    }

    @Override
    public void load() {
        // Null and empty ids both take the list path here, although only a null id makes hasDetail
        // false.
        if (this.resourceName == null || this.resourceName.isEmpty()) {
            sessionService.loadSessions(true, new SessionsLoadListener(this));
            return;
        }

        // getSession returns the session directly; a null result logs nothing.
        Session session = sessionService.getSession(this.resourceName);
        if (session == null)
            return;

        String title = session.title;
        // Example: with section "Sessions" the logged title is "Session Detail".
        AnalyticsTracker.logEvent(resources.getFirebaseAnalytics(), resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                getTitle(), title);
    }
}
