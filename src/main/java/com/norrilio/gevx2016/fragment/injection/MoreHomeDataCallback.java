/*
 * Single-result callback that stores a notification count as the fragment's badgeCount and redraws
 * the list so the badge shows it.
 */
package com.norrilio.gevx2016.fragment.injection;

import com.norrilio.gevx2016.notifications.NotificationsService;

class MoreHomeDataCallback implements NotificationsService.SingleCallback<Integer> {

    final FilterProvider fragment;

    MoreHomeDataCallback(FilterProvider fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        // An empty result counts as zero, so the badge clears.
        onResult(0);
    }

    @Override
    public void onResult(Integer count) {
        this.fragment.badgeCount = count;
        // When the adapter does not exist yet the count is only stored, ready for the adapter to
        // read when it is created.
        if(this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
