/*
 * A task that updates the activity's privacy state and then refreshes the user profile, in that
 * order.
 */
package com.norrilio.gevx2016.activity;

class InitViewsRunnable implements Runnable {
    final MainActivity activity;

    InitViewsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updatePrivacyState();
        activity.refreshUserProfile();
    }
}
