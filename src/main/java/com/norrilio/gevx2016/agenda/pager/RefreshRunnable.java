/*
 * Refreshes the agenda's bookmarked header; ReloadListener runs it on the UI thread.
 */
package com.norrilio.gevx2016.agenda.pager;

class RefreshRunnable implements Runnable {
    final ReloadListener outer;

    RefreshRunnable(ReloadListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.agenda.updateBookmarkedHeader();
    }
}
