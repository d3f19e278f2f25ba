/*
 * When run, asks the fragment's presenter to refresh, but only if the fragment's session reports
 * that no user is logged in.
 */
package com.norrilio.gevx2016.hello.ui.pager;

class ConnectionCheckRunnable implements Runnable {

    final HelloViewPagerFragment fragment;

    ConnectionCheckRunnable(HelloViewPagerFragment helloViewPagerFragment) {
        fragment = helloViewPagerFragment;
    }

    @Override public void run() {
        if (!fragment.session.isLoggedIn()) {
            fragment.presenter.refresh();
        }
    }
}
