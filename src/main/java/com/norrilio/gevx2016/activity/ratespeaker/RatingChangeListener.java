/*
 * Passes every rating bar change to the presenter and ignores fromUser, so star values set from
 * code reach it as well as user taps.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import android.widget.RatingBar;

/**
 * Forwards every star change to the presenter.
 */
class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final SpeakerRatingActivity activity;

    RatingChangeListener(SpeakerRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.presenter.onRatingChanged(rating);
    }
}
