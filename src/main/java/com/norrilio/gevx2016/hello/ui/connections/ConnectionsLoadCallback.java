/*
 * Turns one loaded list of hellos into the three sections of the connections screen. It filters
 * the list for the current user into connected, sent and received hellos, sorts each by the
 * hello's natural order and passes all three to the presenter's view.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ConnectionsLoadCallback implements HelloRepository.ListCallback<List<Hello>> {
    final ConnectionsPresenter presenter;

    ConnectionsLoadCallback(ConnectionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Hello> helloList) {
        // Each filter call gets its own copy of the loaded list, so nothing one call does to its
        // input can reach the other calls or the caller's list.
        List<Hello> connectionItems = InvitationFilter.filterHellos(presenter.session.getUser()
                .getId(), HelloStatus.CONNECTED, new ArrayList<>(helloList), presenter.people);
        List<Hello> sentItems = InvitationFilter.filterHellos(presenter.session.getUser().getId
                (), HelloStatus.SENT, new ArrayList<>(helloList), presenter.people);
        List<Hello> receivedItems = InvitationFilter.filterHellos(presenter.session.getUser()
                .getId(), HelloStatus.RECEIVED, new ArrayList<>(helloList), presenter.people);

        Collections.sort(connectionItems);
        Collections.sort(sentItems);
        Collections.sort(receivedItems);

        presenter.view.showSections(connectionItems, sentItems, receivedItems);
    }

    /**
     * An empty or failed load calls nothing on the view, so the view keeps its previous sections.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception e) {

    }
}
