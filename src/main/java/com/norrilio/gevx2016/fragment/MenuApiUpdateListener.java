package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.EmptyChecks;
import com.norrilio.gevx2016.wrapper.FilterResult;

/**
 * Bus subscriber that refreshes the host fragment on the UI thread when an update
 * concerning it arrives.
 */
class MenuApiUpdateListener {
    final BaseEventFragment host;

    MenuApiUpdateListener(BaseEventFragment host) {
        this.host = host;
    }

    @d.g.a.k_2
    public void onMenuApiUpdated(FilterResult selection) {
        // Reacts only when the update lists this host's setup helper.
        if (selection.getSelections().contains(host.getSetupHelper())) {
            // A detached host has no activity to post to, so the update is dropped.
            if (EmptyChecks.isNull(host.x())) {
                return;
            }
            host.x().runOnUiThread(new RefreshRunnable(this));
        }
    }
}
