/*
 * Orders meetings by the person on the other side of each meeting. That person is found relative
 * to the current session user and compared by name under the given UI settings.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;

import java.util.Comparator;

final class MeetingComparator implements Comparator<Meeting> {
    final PeopleRepository2 personLookup;
    final Session2 session;
    final UIConfigManager settings;

    MeetingComparator(PeopleRepository2 personLookup, Session2 session, UIConfigManager settings) {
        this.personLookup = personLookup;
        this.session = session;
        this.settings = settings;
    }

    /**
     * Each comparison resolves both meetings' other parties again. The session must have a user,
     * or the getId call fails.
     */
    @Override
    public int compare(Meeting x, Meeting y) {
        return PersonHelper.compareByName(personLookup.findPerson(InvitationFilter.getOtherParty(x, session.getUser().getId())),
                personLookup.findPerson(InvitationFilter.getOtherParty(y, session.getUser().getId())), settings);
    }
}
