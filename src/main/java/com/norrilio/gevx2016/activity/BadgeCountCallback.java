package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.notifications.count.UnreadCounter;

class BadgeCountCallback implements UnreadCounter.CountListener {

    final MainActivity activity;

    BadgeCountCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountChanged(int messageCount) {
        activity.runOnUiThread(new TabScrollRunnable(this));
    }
}
