/*
 * Meeting listener that the presenter adds while loading and removes on detach. Every meeting
 * change is pushed to the chat view, and errors are ignored.
 */
package com.norrilio.gevx2016.chatdetail.callbacks;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

class MeetingSaveCallback implements MeetingService.MeetingListener<Meeting> {
    final MessagingPresenter presenter;

    MeetingSaveCallback(MessagingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMeetingChanged(Meeting meeting) {
        presenter.messageView.setMeeting(meeting);
    }

    @Override
    public void onError(Exception e) {

    }
}
