/*
 * A task that clears the activity's user-session queue when it runs.
 */
package com.norrilio.gevx2016.activity;

class EventsRefreshRunnable implements Runnable {

    final MainActivity activity;

    EventsRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.userSession.clearQueue();
    }
}
