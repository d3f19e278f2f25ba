/*
 * When run, hands the content of a sponsors wrapper to the main activity's loadSponsors, so
 * loading happens on whichever thread runs the task.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.wrapper.SponsorsContentWrapper;

class ProfileUpdateRunnable implements Runnable {
    final SponsorsContentWrapper data;
    final MainActivity activity;
    ProfileUpdateRunnable(MainActivity activity, SponsorsContentWrapper data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        activity.loadSponsors(data.getContent());
    }
}
