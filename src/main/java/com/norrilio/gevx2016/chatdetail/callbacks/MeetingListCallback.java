/*
 * Decides what the chat shows once the meetings for an existing hello have loaded. The first
 * meeting whose sender or recipient matches userId, ignoring case, is shown and the hello's
 * channel is loaded. An empty list, no match, onEmpty or a failure all fall back to showing the
 * hello with an empty meeting.
 */
package com.norrilio.gevx2016.chatdetail.callbacks;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

import java.util.List;

class MeetingListCallback implements MeetingService.ListCallback<List<Meeting>> {

    final MessagingPresenter presenter;
    final Hello hello;
    final String userId;

    MeetingListCallback(MessagingPresenter presenter, Hello hello, String userId) {
        this.presenter = presenter;
        this.hello = hello;
        this.userId = userId;
    }

    @Override
    public void onSuccess(List<Meeting> results) {
        if (!ValidationUtils.isEmpty(results)) {
            // id stays null unless a matching meeting is found, which is how the check after the
            // loop detects that nothing matched and the fallback is needed.
            String id = null;
            for (Meeting meeting : results) {
                if (meeting.getSenderId().equalsIgnoreCase(userId) || meeting.getRecipientId().equalsIgnoreCase(userId)) {
                    id = meeting.getId();
                    presenter.messageView.showMeeting(meeting);
                    presenter.superLoadMessages(hello.getId());
                    break;
                }
            }
            if (ValidationUtils.isNull(id)) {
                presenter.showHello(hello);
            }
        } else {
            presenter.showHello(hello);
        }
    }

    @Override
    public void onEmpty() {
        presenter.showHello(hello);
    }

    @Override
    public void onFailure(Exception ex) {
        presenter.showHello(hello);
    }

}
