/*
 * Reacts to a loaded session list by updating tab visibility. An empty list shows the empty view
 * and hides progress. Otherwise the pager is shown and GroupSplitRunnable groups the sessions on
 * the compute executor, reading this object's sessions and filter key.
 */
package com.norrilio.gevx2016.agenda.pager;

import android.view.View;

import com.norrilio.gevx2016.model.MenuItem;

import java.util.List;

class LoadSessionsRunnable implements Runnable {
    final AgendaPagerFragment agenda;
    final List sessions;
    final String filterKey;

    LoadSessionsRunnable(AgendaPagerFragment agenda, List sessions, String filterKey) {
        this.agenda = agenda;
        this.sessions = sessions;
        this.filterKey = filterKey;
    }

    @Override
    public void run() {
        // The filtered-bookmarked view type ignores this load completely, leaving tabs and views
        // as they were.
        if (agenda.viewType == MenuItem.ViewType.FILTERED_BOOKMARKED)
            return;

        agenda.updateTabVisibility(sessions);

        if (sessions.isEmpty()) {
            agenda.viewPager.setVisibility(View.GONE);
            agenda.setEmptyViewVisible(true);
            agenda.setProgressVisible(false);
        } else {
            agenda.viewPager.setVisibility(View.VISIBLE);
            agenda.setEmptyViewVisible(false);
            agenda.backgroundExecutor.computeExecutor().execute(new GroupSplitRunnable(this));
        }
    }
}
