/*
 * Turns meetings loaded by HelloManager.loadMeetings into notification items. For each meeting it
 * looks up the other party in the people store and adds an item through the notification service.
 * Nothing is added if the user has logged out by the time the load returns, and empty or failed
 * loads are ignored.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notifications.NotificationFactory;

import java.util.List;

class MeetingNotificationCallback implements MeetingService.ListCallback<List<Meeting>> {

    final HelloManager manager;

    MeetingNotificationCallback(HelloManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(List<Meeting> meetingList) {
        if (!manager.sessionManager.isLoggedIn()) {
            return;
        }

        for (Meeting meeting : meetingList) {
            Person person = manager.peopleRepository.findPerson(InvitationFilter.getOtherParty(meeting,
                    manager.sessionManager.getUser().getId()));

            // A meeting gives no notification when its other party is unknown or its message is
            // blank.
            if (person == null) {
                continue;
            }

            // send out notification
            if (ValidationUtils.isBlank(meeting.getMessage())) {
                continue;
            }

            NotificationItem newItem = NotificationFactory.fromMeeting(person, meeting);
            manager.notificationSender.addItem(newItem);
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onFailure(Exception exception) {

    }
}
