/*
 * Switches between the fragment's empty view and its recycler view, so that after run exactly one
 * of them is visible. setEmptyViewVisible posts it to the UI thread because views must be changed
 * there.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;

class EmptyViewToggleRunnable implements Runnable {
    private final boolean showEmptyView;
    private final ExhibitorListingFragment fragment;

    EmptyViewToggleRunnable(ExhibitorListingFragment listingFragment, boolean showEmptyView) {
        this.fragment = listingFragment;
        this.showEmptyView = showEmptyView;
    }

    @Override
    public void run() {
        // true shows the empty view and hides the list. false does the opposite.
        if (this.showEmptyView) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
            return;
        }
        this.fragment.emptyView.setVisibility(View.GONE);
        this.fragment.recyclerView.setVisibility(View.VISIBLE);
    }
}
