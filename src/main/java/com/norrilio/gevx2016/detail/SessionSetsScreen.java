/*
 * Analytics screen for session sets. load looks up the set by id, then SessionSetNameListener
 * loads all sessions. SessionSetSessionsListener passes them to SessionSetsGroupTrackingTask on
 * the injected executor, which logs the event. Those classes read this screen's package-private
 * fields.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.ExecutorProvider;

import javax.inject.Inject;

public class SessionSetsScreen extends Screen {
    @Inject
    SessionSetService sessionSetsService;

    @Inject
    SessionRepository agendaService;

    @Inject
    AnalyticsManager resources;

    @Inject
    ScreenResourceNames screenNames;

    @Inject
    ExecutorProvider tracker;

    public SessionSetsScreen(AppComponent analytics, String resourceName) {
        super();

        this.resourceName = resourceName;

        analytics.injectSessionSetsScreen(this);
    }

    @Override
    ScreenResourceNames getScreenNames() {
        return screenNames;
    }

    @Override
    String getSectionName() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSION_SETS);
    }

    /**
     * Detail titles end with a colon instead of " Detail", so the set name can be appended after
     * it; for example, "Agendas" gives "Agenda:".
     */
    @Override
    public String getTitle() {
        if (resourceName != null ) {
            return screenNames.singular(getSectionName()) + ":";
        }

        return getSectionName();
    }

    @Override
    public void load() {
        // With no id there is no set to look up, so the list view logs nothing.
        if (this.resourceName == null || this.resourceName.isEmpty())
            return;

        sessionSetsService.findSessionSet(this.resourceName,
                new SessionSetNameListener(this));
    }
}
