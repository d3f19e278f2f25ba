/*
 * Public factory that hands out the package-private meeting comparator, typed only as a
 * Comparator.
 */
package com.norrilio.gevx2016;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.Comparator;

public class MeetingComparators {

    /**
     * Returns a new instance on each call, holding references to the given arguments.
     */
    public static Comparator<Meeting> createMeetingComparator(PeopleRepository2 personLookup, Session2 session, UIConfigManager settings) {
        return new MeetingComparator(personLookup, session, settings);
    }
}
