/*
 * Positions the forgot-password scroll view when run, using the keyboard flag fixed at
 * construction.
 */
package com.norrilio.gevx2016.aws;

/**
 * Keeps the fields and the resend link in view while the keyboard is shown, and returns to the
 * top once it is hidden.
 */
class ScrollRunnable implements Runnable {
    final AWSForgotPasswordActivity activity;
    final boolean keyboardVisible;

    ScrollRunnable(AWSForgotPasswordActivity activity, boolean keyboardVisible) {
        this.activity = activity;
        this.keyboardVisible = keyboardVisible;
    }

    @Override
    public void run() {
        // Reads getBottom at run time; for example, a resend link whose bottom is at 900 px
        // scrolls the view to y 900 while the keyboard is up.
        activity.mScrollView.scrollTo(0, keyboardVisible ? activity.mTextResendResetCode.getBottom() : 0);
    }
}
