package com.norrilio.gevx2016.agenda.pager;

import java.util.List;

class ApplyGroupsRunnable implements Runnable {
    final GroupSplitRunnable outer;
    final List sessions;

    ApplyGroupsRunnable(GroupSplitRunnable outer, List sessions) {
        this.outer = outer;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        // A reload that lands while the agenda leaves for the back stack, or after its view is gone,
        // leaves the old pager alone: its saved state names the pages that come back with the view,
        // which loads again.
        if (outer.outer.agenda.getView() == null || outer.outer.agenda.isRemoving()) return;
        outer.outer.agenda.allAdapter.setAgendaGroups(sessions);
        outer.outer.agenda.allAdapter.notifyDataSetChanged();
        outer.outer.agenda.tabLayout.setupWithViewPager(outer.outer.agenda.viewPager);
        outer.outer.agenda.tabLayout.setTabsPerScreen(outer.outer.agenda.allAdapter.getCount());
        // Keeps every group page in memory, so the pager does not rebuild pages when swiping.
        outer.outer.agenda.viewPager.setOffscreenPageLimit(sessions.size());
        outer.outer.agenda.setProgressVisible(false);

        // A 200 ms delay gives the tabs and pages time to settle before scrolling to today.
        outer.outer.agenda.handler.postDelayed(new PostLoadRunnable(this), 200);

    }
}
