/*
 * Passes every rating bar change to the rating screen's presenter, ignoring fromUser, so changes
 * set by code are passed on too.
 */
package com.norrilio.gevx2016.activity.ratesession;

import android.widget.RatingBar;

class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    final SessionRatingActivity activity;

    RatingBarListener(SessionRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.presenter.onRatingChanged(rating);
    }
}
