/*
 * Runnable, posted by MoreHomeErrorListener, that redraws the fragment's list by notifying its
 * adapter.
 */
package com.norrilio.gevx2016.fragment.injection;

class ReloadRunnable implements Runnable {

    final MoreHomeErrorListener listener;

    ReloadRunnable(MoreHomeErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.adapter.notifyDataSetChanged();
    }
}
