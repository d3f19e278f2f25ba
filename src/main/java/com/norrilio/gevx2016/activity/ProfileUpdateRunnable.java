package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.data.SponsorsResponse;

class ProfileUpdateRunnable implements Runnable {
    final SponsorsResponse data;
    final MainActivity activity;
    ProfileUpdateRunnable(MainActivity activity, SponsorsResponse data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        activity.loadSponsors(data.getContent());
    }
}
