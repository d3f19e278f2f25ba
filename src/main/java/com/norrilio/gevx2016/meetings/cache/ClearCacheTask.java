/*
 * Runnable that, when run, empties the stored meeting list through the owning cache's store.
 */
package com.norrilio.gevx2016.meetings.cache;

class ClearCacheTask implements Runnable {

    final MeetingCache cache;

    ClearCacheTask(MeetingCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        this.cache.store.clearMeetings();
    }
}
