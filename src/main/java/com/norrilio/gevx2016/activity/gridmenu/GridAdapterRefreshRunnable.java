/*
 * Posted to the UI thread by GridPageChangeListener, it redraws every cell of the fragment's grid
 * adapter. It does nothing while setupGrid has not yet built the adapter.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import com.norrilio.gevx2016.common.ValidationUtils;

class GridAdapterRefreshRunnable implements Runnable {
    final GridPageChangeListener listener;

    GridAdapterRefreshRunnable(GridPageChangeListener listener) {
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
