/*
 * Scrolls the agenda to today; ApplyGroupsRunnable posts it 200 ms after applying the groups.
 */
package com.norrilio.gevx2016.agenda.pager;

class PostLoadRunnable implements Runnable {
    final ApplyGroupsRunnable outer;

    PostLoadRunnable(ApplyGroupsRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.outer.agenda.scrollToToday();
    }
}
