/*
 * Shows or hides the pager fragment's progress bar; setLoading posts it with runOnUiThread so the
 * view is changed on the main thread.
 */
package com.norrilio.gevx2016.photos.fragments;

import android.view.View;

class ProgressVisibilityRunnable implements Runnable {
    private final boolean visible;
    private final PhotoListingPagerFragment fragment;

    ProgressVisibilityRunnable(PhotoListingPagerFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        // GONE, not INVISIBLE, so the hidden bar takes no layout space.
        fragment.mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
