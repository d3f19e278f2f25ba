/*
 * Posted to the UI thread by GridDataChangeListener, it redraws every cell of the fragment's grid
 * adapter. It returns early while the adapter is still null.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import com.norrilio.gevx2016.common.ValidationUtils;

class GridAdapterRefreshTask implements Runnable {
    final GridDataChangeListener listener;

    GridAdapterRefreshTask(GridDataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (ValidationUtils.isNull(listener.fragment.gridAdapter)) {
            return;
        }
        listener.fragment.gridAdapter.notifyDataSetChanged();
    }
}
