/*
 * When run, refreshes the fragment's presenter only if the captured logout response reports
 * JobStatus.SUCCESS. Any other status leaves the screen as it is.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;

class LogoutResultRunnable implements Runnable {

    final HelloViewPagerFragment fragment;
    final LogoutResponseWrapper response;

    LogoutResultRunnable(HelloViewPagerFragment helloViewPagerFragment,
            LogoutResponseWrapper logoutResponse) {
        fragment = helloViewPagerFragment;
        response = logoutResponse;
    }

    @Override public void run() {
        if (response.getResponseStatus() == JobStatus.SUCCESS) {
            fragment.presenter.refresh();
        }
    }
}
