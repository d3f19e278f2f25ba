/*
 * Sends the typed email through AWSLoginActivity.submitEmail when the IME Done action fires. It
 * returns true only for Done, leaving every other action to the default handling.
 */
package com.norrilio.gevx2016.aws;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the email when the keyboard's Done action fires.
 */
class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final AWSLoginActivity activity;

    LoginEditorActionListener(AWSLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.activity.submitEmail();
            return true;
        }
        return false;
    }
}
