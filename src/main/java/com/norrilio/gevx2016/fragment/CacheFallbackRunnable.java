/*
 * Posted to the UI thread after a cache miss; asks the page fragment to load fresh data for its
 * page id.
 */
package com.norrilio.gevx2016.fragment;

class CacheFallbackRunnable implements Runnable {
    final PageLoadCallback owner;

    CacheFallbackRunnable(PageLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.loadLatestData(owner.fragment.getPageId());
    }
}
