/*
 * Callback for fetchHellos, the quiet reload run when a meeting changes. Hellos that come back
 * always go through a meeting fetch to rebuild the tabs, whatever the configured type. Empty and
 * error results leave the current tabs and progress state as they are.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.List;

class HelloRefreshCallback implements HelloRepository.ListCallback<List<Hello>> {
    final PagerPresenter presenter;

    HelloRefreshCallback(PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Hello> hellos) {
        presenter.fetchMeetings(hellos);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(Exception e) {

    }
}
