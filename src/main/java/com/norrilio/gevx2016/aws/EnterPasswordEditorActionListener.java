/*
 * Forwards the IME Done action of the password field to AWSEnterPasswordActivity.submitPassword
 * and consumes only that action.
 */
package com.norrilio.gevx2016.aws;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Signs in when the keyboard's Done action fires.
 */
class EnterPasswordEditorActionListener implements TextView.OnEditorActionListener {
    final AWSEnterPasswordActivity activity;

    EnterPasswordEditorActionListener(AWSEnterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.activity.submitPassword();
            return true;
        }
        // Any other action, such as Next, returns false, so the text view handles it as usual.
        return false;
    }
}
