/*
 * Applies a list of floor plans to an AllFloorPlanFragment's pager adapter and tab layout. It then
 * refreshes the adapter and links the tabs to the view pager.
 */
package com.norrilio.gevx2016.maps;

import android.view.View;

import java.util.List;

class TabsUpdateRunnable implements Runnable {

    final AllFloorPlanFragment fragment;
    final List floorPlans;

    TabsUpdateRunnable(AllFloorPlanFragment fragment, List floorPlans) {
        this.fragment = fragment;
        this.floorPlans = floorPlans;
    }

    @Override
    public void run() {

        // The adapter is given the new list before notifyDataSetChanged, so the refresh sees the
        // new data.
        fragment.pagerAdapter.setMaps(floorPlans);

        // If there's one map, hide the tabs, else show them:
        if (floorPlans.size() == 1) {
            fragment.tabLayout.setVisibility(View.GONE);
        } else {
            // An empty list also reaches this branch, so zero maps still show the tab bar.
            fragment.tabLayout.setVisibility(View.VISIBLE);
        }

        // Update the controls:
        fragment.pagerAdapter.notifyDataSetChanged();
        // Linking runs after the adapter refresh, so the tabs are built from the updated page
        // count and titles.
        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
        // For example, three maps give three tabs per screen.
        fragment.tabLayout.setTabsPerScreen(fragment.pagerAdapter.getCount());
    }
}
