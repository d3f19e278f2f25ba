/*
 * A task that hides the soft keyboard in the host activity when it runs.
 */
package com.norrilio.gevx2016.activity;

class SessionRefreshRunnable implements Runnable {
    final BaseActivity host;

    SessionRefreshRunnable(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.hideKeyboard();
    }
}
