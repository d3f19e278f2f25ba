/*
 * Runnable that sets the fragment's progress bar to VISIBLE or GONE. It reads the bar field at run
 * time, not when the runnable is built.
 */
package com.norrilio.gevx2016.people;

import android.view.View;

/**
 * Shows or hides the pager's progress bar; run on the UI thread.
 */
class VisibilityUpdate implements Runnable {
    final PeopleListingPagerFragment fragment;
    final boolean visible;

    VisibilityUpdate(PeopleListingPagerFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        // If the bar is null when this runs, nothing happens.
        if (fragment.mProgressBar != null) {
            fragment.mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
