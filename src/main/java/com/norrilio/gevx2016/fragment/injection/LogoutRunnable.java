/*
 * Runnable that asks the given FilterProvider to refresh its adapter when run.
 */
package com.norrilio.gevx2016.fragment.injection;

class LogoutRunnable implements Runnable {

    final FilterProvider fragment;

    LogoutRunnable(FilterProvider fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshAdapter();
    }
}
