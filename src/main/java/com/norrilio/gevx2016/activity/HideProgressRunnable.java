/*
 * A task that calls the activity's updateTabsLater with false when it runs.
 */
package com.norrilio.gevx2016.activity;

class HideProgressRunnable implements Runnable {

    final MainActivity activity;

    HideProgressRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateTabsLater(false);
    }

}
