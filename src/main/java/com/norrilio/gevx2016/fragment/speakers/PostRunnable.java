/*
 * Calls the fragment's expandTouchArea for the note, rate and connect buttons of actionButtonView,
 * in that order.
 */
package com.norrilio.gevx2016.fragment.speakers;

/**
 * Widens the touch areas of the action buttons once the layout has run.
 */
class PostRunnable implements Runnable {
    final PersonDetailFragment fragment;

    PostRunnable(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // actionButtonView must already be set when this runs, or the first call throws
        // NullPointerException.
        fragment.expandTouchArea(fragment.actionButtonView.getNoteBtn());
        fragment.expandTouchArea(fragment.actionButtonView.getRateBtn());
        fragment.expandTouchArea(fragment.actionButtonView.getConnectBtn());
    }
}
