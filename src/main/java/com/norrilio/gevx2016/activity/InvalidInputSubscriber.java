/*
 * An Otto bus subscriber for invalid private-app input events; each event is reposted to the
 * host's UI thread, whatever thread delivered it.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.model.InvalidaUserInputPrivateAppWrapper;

class InvalidInputSubscriber {
    final BaseActivity host;

    InvalidInputSubscriber(BaseActivity host) {
        this.host = host;
    }

    @com.squareup.otto.Subscribe
    public void onInvalidUserInputPrivateApp(InvalidaUserInputPrivateAppWrapper wrapper) {
        host.runOnUiThread(new InvalidInputRunnable(this, wrapper));
    }

}
