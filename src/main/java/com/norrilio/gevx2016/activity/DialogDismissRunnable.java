/*
 * Calls update on the BadgeUpdater the activity holds, if one is still available.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.widget.badge.BadgeUpdater;

class DialogDismissRunnable implements Runnable {
    final MainActivity activity;

    DialogDismissRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BadgeUpdater callback = (BadgeUpdater) activity.badgeUpdaterRef.get();
        // The reference can yield null, in which case the run does nothing.
        if (callback != null) {
            callback.update();
        }
    }
}
