/*
 * Resets the shown list to empty and shows or hides the empty view. It runs on the main looper
 * after setEmptyState.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import android.view.View;

import java.util.ArrayList;

class ClearNotesRunnable implements Runnable {
    final AddNotesListFragment fragment;
    final boolean visible;

    ClearNotesRunnable(AddNotesListFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        // Does nothing unless the fragment is currently added.
        if (fragment.isAdded()) {
            fragment.notes = new ArrayList<>();
            fragment.mRecyclerView.setAdapter(new com.norrilio.gevx2016.activity.addnotes.adapter.NotesAdapter(null, fragment.presenter, fragment.analytics));
            // true shows the empty view; false hides it and removes it from layout.
            fragment.mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
