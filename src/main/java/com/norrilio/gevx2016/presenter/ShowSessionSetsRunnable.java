/*
 * Applies a session-set list to SessionSetsListFragment's views on the UI thread, showing the
 * empty view for an empty list.
 */
package com.norrilio.gevx2016.presenter;

import android.view.View;

import java.util.Collections;
import java.util.List;

class ShowSessionSetsRunnable implements Runnable {

    final SessionSetsListFragment fragment;
    final List sessionSets;

    ShowSessionSetsRunnable(SessionSetsListFragment fragment, List list) {
        this.fragment = fragment;
        this.sessionSets = list;
    }

    @Override
    public void run() {
        // The list must be non-null; SessionSetsLoadCallback passes an empty list instead of null.
        if (sessionSets.isEmpty()) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            // Sorts in place by the elements' natural ordering, so the caller's list is reordered
            // and its elements must be Comparable.
            Collections.sort(sessionSets);
            fragment.adapter.setSessionSets(sessionSets);
            fragment.adapter.notifyDataSetChanged();
            fragment.loaded = true;
        }
    }
}
