/*
 * Carries an invalid-input event from the bus subscriber onto the UI thread, where the host
 * activity shows the access-code error for the wrapper.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.model.InvalidaUserInputPrivateAppWrapper;

class InvalidInputRunnable implements Runnable {

    final InvalidaUserInputPrivateAppWrapper wrapper;
    final InvalidInputSubscriber outer;

    InvalidInputRunnable(InvalidInputSubscriber outer, InvalidaUserInputPrivateAppWrapper wrapper) {
        this.outer = outer;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        outer.host.showAccessCodeError(wrapper);
    }
}
