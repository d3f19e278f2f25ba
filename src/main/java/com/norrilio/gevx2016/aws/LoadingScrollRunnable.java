/*
 * A Runnable the forgot-password screen can post; each run reads the activity's mScrollView and
 * calls fullScroll toward FOCUS_DOWN.
 */
package com.norrilio.gevx2016.aws;

import android.view.View;

/**
 * Scrolls to the bottom of the form, where the loading row is.
 */
class LoadingScrollRunnable implements Runnable {
    final AWSForgotPasswordActivity activity;

    LoadingScrollRunnable(AWSForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mScrollView.fullScroll(View.FOCUS_DOWN);
    }
}
