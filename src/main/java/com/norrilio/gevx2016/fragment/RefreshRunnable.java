/*
 * Posted to the UI thread by MenuApiUpdateListener; when run, it calls onContentReady() on that
 * listener's host fragment.
 */
package com.norrilio.gevx2016.fragment;

class RefreshRunnable implements Runnable {

    final MenuApiUpdateListener listener;

    RefreshRunnable(MenuApiUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.host.onContentReady();
    }
}
