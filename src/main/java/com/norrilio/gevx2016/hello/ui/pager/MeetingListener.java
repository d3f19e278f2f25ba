/*
 * Reacts to meeting changes by quietly refreshing hellos, which in turn reloads meetings and
 * rebuilds the tabs without showing progress; meeting errors are ignored.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

class MeetingListener implements MeetingService.MeetingListener<Meeting> {
    final PagerPresenter presenter;

    MeetingListener(PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMeetingChanged(Meeting meeting) {
        presenter.fetchHellos();
    }

    @Override
    public void onError(Exception e) {

    }
}
