/*
 * Turns meeting change events into user notifications. While the user is logged in, it finds the
 * other party of the meeting for the current user and looks that person up. It queues a
 * notification only when the person is known and the meeting carries a message.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notifications.NotificationFactory;

class MeetingNotifier implements MeetingService.MeetingListener<Meeting> {
    final HelloManager owner;

    MeetingNotifier(HelloManager owner) {
        this.owner = owner;
    }

    @Override
    public void onMeetingChanged(Meeting meeting) {
        if (!owner.sessionManager.isLoggedIn()) return;

        // notify only if the meeting has a message.
        String otherId = InvitationFilter.getOtherParty(meeting, owner.sessionManager.getUser().getId());
        Person person = owner.peopleRepository.getPerson(otherId);
        // An unknown person ends processing silently, so no notification is built for anyone
        // missing from the people repository.
        if (person == null) {
            return;
        }
        if (!ValidationUtils.isBlank(meeting.getMessage())) {
            NotificationItem item = NotificationFactory.fromMeeting(person, meeting);
            owner.notificationSender.addItem(item);
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
