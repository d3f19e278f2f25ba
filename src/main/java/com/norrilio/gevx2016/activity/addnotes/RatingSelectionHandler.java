/*
 * Handles a dialog choice. The dialog is hidden first, whatever was chosen, and then only the
 * Continue option calls the host's onNoteSaved().
 */
package com.norrilio.gevx2016.activity.addnotes;

import com.actigage.actigage_events.R;

class RatingSelectionHandler
        implements AddNotesBaseActivity.RatingAdapter.RatingSelectionListener {

    final AddNotesBaseActivity host;

    RatingSelectionHandler(AddNotesBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onRatingSelected(AddNotesBaseActivity.RatingOption selectedRating,
            int position) {
        host.hideRatingDialog();
        if (selectedRating == null) {
            return;
        }

        // The choice is matched by label text, case-insensitively, against the Continue string.
        if (selectedRating.label.equalsIgnoreCase(host.getString(R.string.dialog_ratings_continue))) {
            host.onNoteSaved();
        } else {
            host.hideRatingDialog();
        }

    }
}
