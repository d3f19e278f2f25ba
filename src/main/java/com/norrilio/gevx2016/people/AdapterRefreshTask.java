/*
 * Refreshes the fragment's people adapter. It runs on the UI thread after a meeting change, and
 * skips the refresh when no adapter has been created yet.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.common.ValidationUtils;

class AdapterRefreshTask implements Runnable {
    final MeetingLoadCallback callback;

    AdapterRefreshTask(MeetingLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(!ValidationUtils.isNull(this.callback.fragment.adapter)) {
            this.callback.fragment.adapter.notifyDataSetChanged();
        }
    }
}
