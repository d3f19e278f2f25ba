/*
 * Submits the PrivateAppDialog's form when the keyboard's Done action arrives or a hardware Enter
 * key is released.
 */
package com.norrilio.gevx2016.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    final PrivateAppDialog dialog;

    SubmitEditorActionListener(PrivateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Soft keyboards usually pass a null event along with IME_ACTION_DONE, so the event is
        // checked before it is read.
        boolean isEnterKey = (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        boolean pressedEnterUp = isEnterKey && event.getAction() == KeyEvent.ACTION_UP;
        boolean pressedEnterDown = isEnterKey && event.getAction() == KeyEvent.ACTION_DOWN;

        if (actionId == EditorInfo.IME_ACTION_DONE
                || pressedEnterUp) {
            dialog.submit(null);
            return true;
        }

        // The Enter press is consumed without submitting, so a hardware Enter submits once, on its
        // release, and not twice.
        return pressedEnterDown;

    }
}
