/*
 * Carries a hello list through a meeting load and then hands hellos and meetings together to
 * showPages. Empty and failed loads pass an empty meeting list instead, so the tabs are built
 * whatever the meeting outcome.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

import java.util.ArrayList;
import java.util.List;

class MeetingLoadCallback implements MeetingService.ListCallback<List<Meeting>> {
    final PagerPresenter presenter;
    /**
     * A raw List that holds the hellos as given; showPages reads it as List<Hello>.
     */
    final List hellos;

    MeetingLoadCallback(PagerPresenter presenter, List hellos) {
        this.presenter = presenter;
        this.hellos = hellos;
    }

    @Override
    public void onSuccess(List<Meeting> meetings) {
        presenter.showPages(hellos, meetings);
    }

    @Override
    public void onEmpty() {
        presenter.showPages(hellos, new ArrayList<Meeting>());
    }

    @Override
    public void onFailure(Exception e) {
        presenter.showPages(hellos, new ArrayList<Meeting>());
    }
}
