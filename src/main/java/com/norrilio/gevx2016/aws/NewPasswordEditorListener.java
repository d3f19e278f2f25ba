/*
 * Calls AWSForgotPasswordActivity.submitNewPassword on the IME Done action from the new password
 * field. It consumes only Done and returns false for anything else.
 */
package com.norrilio.gevx2016.aws;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the code and the new password when the keyboard's Done action fires.
 */
class NewPasswordEditorListener implements TextView.OnEditorActionListener {
    final AWSForgotPasswordActivity activity;

    NewPasswordEditorListener(AWSForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.activity.submitNewPassword();
            return true;
        }
        return false;
    }
}
