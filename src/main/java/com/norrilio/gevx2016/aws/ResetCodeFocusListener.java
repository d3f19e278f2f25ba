/*
 * Passes every focus gain or loss of the reset code field to scrollOnResetCodeFocus with the
 * hasFocus flag.
 */
package com.norrilio.gevx2016.aws;

import android.view.View;

/**
 * Scrolls the form up when the reset code field takes focus.
 */
class ResetCodeFocusListener implements View.OnFocusChangeListener {
    final AWSForgotPasswordActivity activity;

    ResetCodeFocusListener(AWSForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.scrollOnResetCodeFocus(hasFocus);
    }
}
