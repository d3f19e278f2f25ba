/*
 * Page listener that, whenever a page event arrives, posts a ReloadRunnable to the fragment's UI
 * thread so the list redraws.
 */
package com.norrilio.gevx2016.fragment.injection;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;

class MoreHomeErrorListener implements HelloSessionApi.PageListener {

    final FilterProvider fragment;

    MoreHomeErrorListener(FilterProvider fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPage(String path, int code) {
        // Path and code are ignored; a detached fragment has no activity, so nothing is posted.
        if(ValidationUtils.isNull(fragment.getActivity())) {
            return;
        }
        Runnable reloadTask = new ReloadRunnable(this);
        fragment.getActivity().runOnUiThread(reloadTask);
    }
}
