/*
 * Submits the password on AWSSetPasswordActivity when the keyboard reports the Done action,
 * returning true to consume it; any other action returns false so the widget's default handling
 * runs.
 */
package com.norrilio.gevx2016.aws;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    final AWSSetPasswordActivity activity;

    PasswordEditorActionListener(AWSSetPasswordActivity act) {

        this.activity = act;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.activity.submitPassword();
            return true;
        }
        return false;
    }
}
