/*
 * Receives message-count changes from the sync layer, which may arrive off the main thread, and
 * reacts by posting a TabScrollRunnable onto the activity's UI thread.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.notification.sync.SyncContract;

class BadgeCountCallback implements SyncContract.CountListener {

    final MainActivity activity;

    BadgeCountCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int messageCount) {
        activity.runOnUiThread(new TabScrollRunnable(this));
    }
}
