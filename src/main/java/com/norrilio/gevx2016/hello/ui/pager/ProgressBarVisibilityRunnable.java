/*
 * When run, shows the fragment's progress bar if the captured flag is true. Otherwise it hides the
 * bar with GONE, so the bar takes no layout space.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import android.view.View;

class ProgressBarVisibilityRunnable implements Runnable {

    final HelloViewPagerFragment fragment;
    final boolean visible;

    ProgressBarVisibilityRunnable(HelloViewPagerFragment helloViewPagerFragment,
            boolean visib) {
        fragment = helloViewPagerFragment;
        visible = visib;
    }

    @Override public void run() {
        fragment.mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
