/*
 * Runs on the UI thread to apply a group list to the fragment's adapter, pager and tab strip.
 */
package com.norrilio.gevx2016.fragment.exhibitor.groups;

import android.view.View;

import java.util.List;

class GroupsUiUpdater implements Runnable{
    final ExhibitorFragment fragment;
    final List groups;
    GroupsUiUpdater(ExhibitorFragment fragment1, List data) {
        this.fragment = fragment1;
        this.groups = data;
    }
    public void run() {
        fragment.adapter.setGroups(groups);

        fragment.pager.setAdapter(fragment.adapter);
        fragment.pager.addOnPageChangeListener(fragment.pageListener);

        // Tabs appear only for two or more pages; a single page, including the placeholder for a
        // null list, shows the header instead, and an empty list gives zero pages and also shows
        // the header.
        if (fragment.adapter.getCount() > 1) {
            fragment.tabs.setVisibility(View.VISIBLE);
            fragment.headerView.setVisibility(View.GONE);
            fragment.tabs.setupWithViewPager(fragment.pager);
            fragment.tabs.setTabsPerScreen(fragment.adapter.getCount());
        } else {
            fragment.tabs.setVisibility(View.GONE);
            fragment.headerView.setVisibility(View.VISIBLE);
        }

        fragment.adapter.notifyDataSetChanged();
    }
}
