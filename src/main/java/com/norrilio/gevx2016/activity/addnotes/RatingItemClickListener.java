/*
 * Click listener for one dialog row that reports its option and position to the adapter's
 * selection listener.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;

class RatingItemClickListener implements View.OnClickListener {
    final AddNotesBaseActivity.RatingAdapter adapter;
    final AddNotesBaseActivity.RatingOption option;
    final int position;

    RatingItemClickListener(AddNotesBaseActivity.RatingAdapter ratingAdapter, AddNotesBaseActivity.RatingOption rating, int position) {
        this.adapter = ratingAdapter;
        this.option = rating;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a row clicked before a listener is set does
        // nothing.
        if (adapter.listener != null) {
            adapter.listener.onRatingSelected(option, position);
        }
    }
}
