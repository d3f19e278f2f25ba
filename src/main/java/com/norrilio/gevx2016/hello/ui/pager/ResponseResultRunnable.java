/*
 * When run, resumes the fragment's presenter only if the captured user status pair reports
 * JobStatus.SUCCESS; other statuses do nothing. Unlike the logout result runnable, it calls resume
 * rather than refresh.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.wrapper.UserStatusPair;

class ResponseResultRunnable implements Runnable {

    final HelloViewPagerFragment fragment;
    final UserStatusPair response;

    ResponseResultRunnable(HelloViewPagerFragment helloViewPagerFragment,
            UserStatusPair userStatusPair) {
        fragment = helloViewPagerFragment;
        response = userStatusPair;
    }

    @Override public void run() {
            if (response.getStatus() == JobStatus.SUCCESS) {
        fragment.presenter.resume();
        }
    }
}
