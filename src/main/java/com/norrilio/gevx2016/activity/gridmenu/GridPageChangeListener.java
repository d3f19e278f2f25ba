/*
 * GridMainFragment registers this count listener on SyncContract. Each change ignores the new
 * count and, while the fragment has an activity, posts a GridAdapterRefreshRunnable so the grid
 * redraws on the UI thread.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notification.sync.SyncContract;

class GridPageChangeListener implements SyncContract.CountListener {
    final GridMainFragment fragment;

    GridPageChangeListener(GridMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountChanged(int i) {
        if (ValidationUtils.isNull(fragment.getActivity())) {
            return;
        }
        fragment.getActivity().runOnUiThread(new GridAdapterRefreshRunnable(this));
    }
}
