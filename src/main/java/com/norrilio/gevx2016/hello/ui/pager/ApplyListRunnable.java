/*
 * Captures a fragment and a list when built and, when run, passes that same list to the fragment's
 * showPages; it does nothing else.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import java.util.List;

class ApplyListRunnable implements Runnable {

    final HelloViewPagerFragment fragment;
    final List list;

    ApplyListRunnable(HelloViewPagerFragment helloViewPagerFragment, List list) {
        fragment = helloViewPagerFragment;
        this.list = list;
    }

    @Override public void run() {
        fragment.showPages(list);
    }
}
