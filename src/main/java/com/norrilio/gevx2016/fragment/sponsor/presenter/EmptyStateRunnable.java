/*
 * Shows exactly one of the fragment's empty view and its recycler view. It is posted to the UI
 * thread by showEmpty because it changes view visibility.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import android.view.View;

class EmptyStateRunnable implements Runnable {
    final boolean visible;
    final SponsorsFragment fragment;

    EmptyStateRunnable(SponsorsFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        // With true the empty view is shown and the list hidden; with false the reverse.
        if (visible) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
        } else {
            this.fragment.emptyView.setVisibility(View.GONE);
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
