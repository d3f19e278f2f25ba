/*
 * Starts the notification pass after PubNub history loads. While the user is logged in and the
 * config enables meetings, it loads the event's meetings first and lets MeetingsLoadCallback
 * continue. Otherwise it calls sendPnNotifications at once with an empty meeting list. Start,
 * empty and error events do nothing.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.PnHistory;

import java.util.ArrayList;
import java.util.List;

class PnHistoryLoadCallback implements HelloRepository.ObservableListCallback<List<PnHistory>> {
    final HelloManager owner;
    /**
     * Earlier history list given at construction. It goes to sendPnNotifications as the second
     * argument, after the freshly fetched result.
     */
    final List histories;

    PnHistoryLoadCallback(HelloManager owner, List histories) {
        this.owner = owner;
        this.histories = histories;
    }

    @Override public void onStart() {

    }

    @Override public void onSuccess(List<PnHistory> result) {
        if (!owner.sessionManager.isLoggedIn()) return;

        if (owner.settingsProvider.getConfig().isMeetingEnabled()) {
            // start a meeting load.
            owner.meetingRepository.loadMeetings(owner.channelProvider.getEventId(),
                    new MeetingsLoadCallback(this, result));
        } else {
            owner.sendPnNotifications(result, histories, new ArrayList<Meeting>());
        }
    }

    @Override public void onEmpty() {

    }

    @Override public void onError(Exception e) {
    }
}
