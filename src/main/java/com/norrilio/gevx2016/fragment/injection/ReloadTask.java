/*
 * Runnable, posted by MoreHomeCountListener, that redraws the fragment's list by notifying its
 * adapter.
 */
package com.norrilio.gevx2016.fragment.injection;

class ReloadTask implements Runnable {

    final MoreHomeCountListener listener;

    ReloadTask(MoreHomeCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.adapter.notifyDataSetChanged();
    }
}
