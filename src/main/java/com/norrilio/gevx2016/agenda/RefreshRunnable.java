/*
 * Refreshes the detail screen's speaker list and then marks its adapter as loaded.
 */
package com.norrilio.gevx2016.agenda;

class RefreshRunnable implements Runnable {
    final SessionDetailFragment fragment;


    RefreshRunnable(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.speakerAdapter.notifyDataSetChanged();
        fragment.adapterLoaded = true;
    }
}
