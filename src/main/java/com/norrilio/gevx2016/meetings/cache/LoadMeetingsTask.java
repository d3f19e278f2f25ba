/*
 * Runnable that reads the stored meetings through the cache's store, then wraps the list in a
 * ListNotifier and runs it on the main executor. The store read happens on whichever thread runs
 * this task, while the callback is invoked on the main executor.
 */
package com.norrilio.gevx2016.meetings.cache;

import com.norrilio.gevx2016.meetings.service.MeetingService;

import java.util.List;

class LoadMeetingsTask implements Runnable {

    final MeetingCache                      cache;
    final MeetingService.ListCallback callback;

    LoadMeetingsTask(MeetingCache cache, MeetingService.ListCallback callback) {
        this.cache    =  cache;
        this.callback =  callback;
    }

    @Override
    public void run() {
        // Get stored meetings
        List meetings = this.cache.store.getMeetings();

        // Deliver the result on the main executor
        this.cache.executors.mainExecutor().execute(new ListNotifier(this, meetings));
    }
}
