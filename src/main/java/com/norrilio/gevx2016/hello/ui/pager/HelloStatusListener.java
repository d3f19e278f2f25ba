/*
 * Reacts to invite events from the hello session API: each new invite reloads hellos with progress
 * shown, and cancelled invites are ignored.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

class HelloStatusListener implements HelloSessionApi.InviteListener {
    final PagerPresenter presenter;

    HelloStatusListener(PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInvite(Hello h) {
        presenter.reloadHellos();
    }

    @Override
    public void onInviteCancel(Hello hello) {

    }
}
