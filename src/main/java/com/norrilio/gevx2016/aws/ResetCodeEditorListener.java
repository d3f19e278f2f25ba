/*
 * Moves focus from the reset code field to mNewPasswordEditText on the IME Next action and returns
 * true, so the keyboard does not move focus on its own; Done and other actions stay unhandled.
 */
package com.norrilio.gevx2016.aws;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Moves on from the reset code to the new password field.
 */
class ResetCodeEditorListener implements TextView.OnEditorActionListener {
    final AWSForgotPasswordActivity activity;

    ResetCodeEditorListener(AWSForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.activity.mNewPasswordEditText.requestFocus();
            return true;
        }
        return false;
    }
}
