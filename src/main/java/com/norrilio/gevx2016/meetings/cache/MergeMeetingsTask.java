/*
 * Merges given meetings into the stored list through a HashSet, so duplicates under equals and
 * hashCode collapse and the written-back list's order follows the set.
 */
package com.norrilio.gevx2016.meetings.cache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

class MergeMeetingsTask implements Runnable {

    final MeetingCache    cache;
    final List meetings;

    MergeMeetingsTask(MeetingCache cache, List meetings) {
        this.cache    = cache;
        this.meetings = meetings;
    }

    @Override
    public void run() {
        HashSet storedMeetings = new HashSet(cache.store.getMeetings());
        // addAll keeps an already stored element when an equal one arrives, so an equal incoming
        // meeting does not replace it.
        storedMeetings.addAll(meetings);

        cache.store.setMeetings(new ArrayList(storedMeetings));
    }
}
