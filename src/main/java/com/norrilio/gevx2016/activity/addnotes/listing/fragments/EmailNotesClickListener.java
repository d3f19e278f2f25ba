/*
 * Handles taps on the host's icon view. It shares the current notes by e-mail, or shows an error
 * message when there are none.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import android.view.View;
import android.widget.Toast;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.ShareNotes;

class EmailNotesClickListener implements View.OnClickListener {
    final AddNotesListFragment fragment;

    EmailNotesClickListener(AddNotesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Covers both a null list (before any load) and an empty one, assuming isEmpty handles
        // null.
        if (!ValidationUtils.isEmpty(fragment.notes)) {
            // Logged as a user event with the analytics user id before the notes are handed to
            // ShareNotes.
            AnalyticsTracker.logEvent(fragment.analytics.getFirebaseAnalytics(), fragment.analytics.getUserId(),
                    AnalyticsEvent.USER_EVENT,
                    "Email Notes", null);
            ShareNotes.shareNotes(fragment.getActivity(), fragment.notes);
        } else {
            // Shown when no notes are loaded to share.
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_email), Toast.LENGTH_SHORT).show();

        }

    }
}
