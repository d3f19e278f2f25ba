/*
 * Sync count listener that, on any count change, schedules a ReloadTask on the fragment's UI
 * thread to redraw the list.
 */
package com.norrilio.gevx2016.fragment.injection;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notification.sync.SyncContract;

class MoreHomeCountListener implements SyncContract.CountListener {

    final FilterProvider fragment;

    MoreHomeCountListener(FilterProvider fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountChanged(int i) {
        // A fragment that is not attached has no activity, so the change is ignored rather than
        // posted.
        if(ValidationUtils.isNull(fragment.getActivity())) {
            return;
        }
        // The count value itself is not used here; the list only redraws.
        Runnable reloadTask = new ReloadTask(this);
        fragment.getActivity().runOnUiThread(reloadTask);
    }
}
