/*
 * Applies bookmarked session groups on the main executor. It fills the bookmarked adapter, rebinds
 * the tabs to the pager, sets tabs per screen to the page count and hides progress.
 */
package com.norrilio.gevx2016.agenda.pager;

import java.util.List;

class ApplyTabsRunnable implements Runnable {
    final SplitGroupsRunnable outer;
    final List sessions;

    ApplyTabsRunnable(SplitGroupsRunnable outer, List sessions) {
        this.outer = outer;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        outer.agenda.bookmarkedAdapter.setAgendaGroups(sessions);
        outer.agenda.bookmarkedAdapter.notifyDataSetChanged();
        outer.agenda.tabLayout.setupWithViewPager(outer.agenda.viewPager);
        outer.agenda.tabLayout.setTabsPerScreen(outer.agenda.bookmarkedAdapter.getCount());
        outer.agenda.setProgressVisible(false);
    }
}
