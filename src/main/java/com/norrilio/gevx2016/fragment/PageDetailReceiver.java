/*
 * Bus subscriber for page-detail results. It drops events once the fragment has no activity, and
 * otherwise moves handling to the UI thread, because Otto calls subscribers on the posting thread.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.wrapper.PageDetailWrapper;

class PageDetailReceiver {
    final WebPageFragment fragment;

    PageDetailReceiver(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @com.squareup.otto.Subscribe
    public void onPageDetailReceived(PageDetailWrapper event) {
        if (fragment.getActivity() == null)
            return;
        fragment.getActivity().runOnUiThread(new PageDetailRunnable(this, event));
    }
}
