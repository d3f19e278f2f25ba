/*
 * Makes the same presenter call as BackClickListener, so close and back taps take one path. The
 * presenter is read at click time, not at construction.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import android.view.View;

/**
 * Close taps go to the presenter, which asks before dropping an unsent rating.
 */
class CloseClickListener implements View.OnClickListener {
    final SpeakerRatingActivity activity;

    CloseClickListener(SpeakerRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.onBackPressed();
    }
}
