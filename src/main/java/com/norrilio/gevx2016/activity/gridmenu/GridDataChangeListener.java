/*
 * GridMainFragment registers this page listener on HelloSessionApi. Each callback ignores its
 * arguments and, if the fragment still has an activity, posts a GridAdapterRefreshTask so the grid
 * redraws on the UI thread.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

class GridDataChangeListener implements HelloSessionApi.PageListener {
    final GridMainFragment fragment;

    GridDataChangeListener(GridMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPage(String s, int i) {
        if (ValidationUtils.isNull(fragment.getActivity())) {
            return;
        }
        fragment.getActivity().runOnUiThread(new GridAdapterRefreshTask(this));
    }
}
