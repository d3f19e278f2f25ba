package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.ValidationUtils;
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

    @com.squareup.otto.Subscribe
    public void onMenuApiUpdated(FilterResult selection) {
        // Reacts only when the update lists this host's setup helper.
        if (selection.getSelections().contains(host.getSetupHelper())) {
            // A detached host has no activity to post to, so the update is dropped.
            if (ValidationUtils.isNull(host.getActivity())) {
                return;
            }
            host.getActivity().runOnUiThread(new RefreshRunnable(this));
        }
    }
}
