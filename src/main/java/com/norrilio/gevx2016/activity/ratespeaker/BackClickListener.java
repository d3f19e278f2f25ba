/*
 * Sends each tap to the presenter. activity.presenter is read at click time, so it must be set
 * before the first tap or the tap throws NullPointerException; the clicked view is ignored.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import android.view.View;

/**
 * Back taps go to the presenter, the same path as the device back button.
 */
class BackClickListener implements View.OnClickListener {
    final SpeakerRatingActivity activity;

    BackClickListener(SpeakerRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.onBackPressed();
    }
}
