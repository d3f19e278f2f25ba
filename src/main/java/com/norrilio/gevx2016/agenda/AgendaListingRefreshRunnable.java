/*
 * Runnable that hands a session list to the listing fragment's adapter when it runs, and does
 * nothing if no adapter has been created yet.
 */
package com.norrilio.gevx2016.agenda;

import java.util.List;

class AgendaListingRefreshRunnable implements Runnable {
    final AgendaListingFragment fragment;
    final List sessionList;

    AgendaListingRefreshRunnable(AgendaListingFragment fragment, List sessionList) {
        this.fragment = fragment;
        this.sessionList = sessionList;
    }

    @Override
    public void run() {
        if (fragment.adapter != null) {
            fragment.adapter.setSessions(sessionList);
        }
    }
}
