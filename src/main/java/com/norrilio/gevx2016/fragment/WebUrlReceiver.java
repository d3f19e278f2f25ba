/*
 * Bus subscriber for web-URL results. It ignores events once the fragment has lost its activity
 * and passes the rest to WebUrlRunnable on the UI thread.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.wrapper.WebUrlResponseWrapper;

class WebUrlReceiver {
    final WebPageFragment fragment;

    WebUrlReceiver(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @com.squareup.otto.Subscribe
    public void onWebUrlReceived(WebUrlResponseWrapper event) {
        if (fragment.getActivity() == null)
            return;
        fragment.getActivity().runOnUiThread(new WebUrlRunnable(this, event));
    }
}
