/*
 * Passes every focus change of the new password field, whether gained or lost, to
 * scrollOnNewPasswordFocus with the hasFocus flag.
 */
package com.norrilio.gevx2016.aws;

import android.view.View;

/**
 * Scrolls the form up when the new password field takes focus.
 */
class NewPasswordFocusListener implements View.OnFocusChangeListener {
    final AWSForgotPasswordActivity activity;

    NewPasswordFocusListener(AWSForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.scrollOnNewPasswordFocus(hasFocus);
    }
}
