/*
 * Turns every page event into a full presenter.reload, ignoring which channel changed and its
 * count; it holds nothing but the presenter it was built with.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

/**
 * Reloads the connections when the unread count of a channel changes, so the badges follow.
 */
class ConnectionPageListener implements HelloSessionApi.PageListener {
    final ConnectionsPresenter presenter;

    ConnectionPageListener(ConnectionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPage(String channel, int count) {
        presenter.reload();
    }
}
