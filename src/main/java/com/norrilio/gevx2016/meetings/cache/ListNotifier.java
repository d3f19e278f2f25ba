/*
 * Delivers a loaded meeting list to the callback held by its LoadMeetingsTask, calling onEmpty for
 * an empty list and onSuccess with the list otherwise.
 */
package com.norrilio.gevx2016.meetings.cache;

import java.util.List;

class ListNotifier implements Runnable {

    final LoadMeetingsTask owner;
    final List          meetings;

    ListNotifier(LoadMeetingsTask owner, List meetings) {
        this.owner    =  owner;
        this.meetings =  meetings;
    }

    @Override
    public void run() {
        if (meetings.isEmpty()) {
            owner.callback.onEmpty();
        }
        else {
            owner.callback.onSuccess(meetings);
        }
    }
}
