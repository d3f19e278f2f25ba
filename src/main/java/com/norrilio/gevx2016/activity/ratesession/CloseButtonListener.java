/*
 * Close-button click handler that passes the close request to the rating screen's presenter rather
 * than finishing the activity itself.
 */
package com.norrilio.gevx2016.activity.ratesession;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
    final SessionRatingActivity activity;

    CloseButtonListener(SessionRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.onCloseRequested();
    }
}
