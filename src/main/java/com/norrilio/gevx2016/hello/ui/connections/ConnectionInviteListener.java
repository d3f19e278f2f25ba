/*
 * Sends both a new hello and a withdrawn one to the same ConnectionsPresenter.onHelloChanged call,
 * so the presenter treats arrival and cancellation alike; it keeps no state but the presenter.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

/**
 * Reloads the connections when a hello arrives or is withdrawn.
 */
class ConnectionInviteListener implements HelloSessionApi.InviteListener {
    final ConnectionsPresenter presenter;

    ConnectionInviteListener(ConnectionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInvite(Hello hello) {
        presenter.onHelloChanged(hello);
    }

    @Override
    public void onInviteCancel(Hello hello) {
        presenter.onHelloChanged(hello);
    }
}
