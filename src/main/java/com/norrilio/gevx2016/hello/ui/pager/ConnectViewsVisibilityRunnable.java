/*
 * Switches between the fragment's empty-state view and its pager view, based on a flag captured
 * when the runnable is built.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import android.view.View;

class ConnectViewsVisibilityRunnable implements Runnable {

    final HelloViewPagerFragment fragment;
    final boolean isEmpty;

    ConnectViewsVisibilityRunnable(HelloViewPagerFragment helloViewPagerFragment,
            boolean isEmpt) {
        fragment = helloViewPagerFragment;
        isEmpty = isEmpt;
    }

    @Override public void run() {
        // The two views always get opposite states, so exactly one is shown: isEmpty true shows
        // the empty view and hides the pager with GONE.
        fragment.mConnectEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        fragment.mConnectPagerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
