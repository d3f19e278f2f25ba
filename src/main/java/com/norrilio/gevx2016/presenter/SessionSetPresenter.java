/*
 * Sits between the session-set service and the view. refresh asks the service to load sets and
 * hands the result to a SessionSetsLoadCallback built on this presenter, while a selection from
 * the list goes straight to the view's showSessionSet.
 */
package com.norrilio.gevx2016.presenter;

import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

public class SessionSetPresenter implements SessionSetSelectionListener {

    SessionSetService interactor;
    SessionSetsView view;

    public SessionSetPresenter(SessionSetService readService, SessionSetsView view) {
        this.interactor = readService;
        this.view = view;
    }


    @Override
    public void onSessionSetSelected(SessionSet sessionSet) {
        view.showSessionSet(sessionSet);
    }

    /**
     * forceReload is passed through unchanged. With SessionSetServiceImpl, the network is used
     * only when it is true and the service's own refresh check agrees.
     */
    public void refresh(boolean forceReload) {
        interactor.loadSessionSets(forceReload, new SessionSetsLoadCallback(this));
    }

}
