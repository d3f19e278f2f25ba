/*
 * Applies a meeting event to the fragment, reached through DetailOwner, when the meeting's other
 * party is the person being shown. It then refreshes the action buttons and speaker details.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.User;

class MeetingMatchRunnable implements Runnable {
    final DetailOwner outer;
    final Meeting meeting;

    MeetingMatchRunnable(DetailOwner outer, Meeting meeting) {
        this.outer = outer;
        this.meeting = meeting;
    }

    @Override
    public void run() {
        // With no person id or no signed-in user, no comparison is possible and the event is
        // dropped.
        if (outer.fragment.personId == null)
            return;

        User user = outer.fragment.userSession.getUser();

        if (user == null)
            return;

        String otherParty = InvitationFilter.getOtherParty(meeting,
                user.getId());

        // Ids are compared ignoring case, so a difference in letter case alone still counts as a
        // match.
        if (!outer.fragment.personId
                .equalsIgnoreCase(otherParty))
            return;

        outer.fragment.meeting = meeting;
        outer.fragment.updateActionButtons();
        outer.fragment.loadSpeakerDetails();
    }
}
