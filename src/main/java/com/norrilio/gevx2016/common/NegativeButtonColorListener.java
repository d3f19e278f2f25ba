package com.norrilio.gevx2016.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

/**
 * When the dialog appears, sets its negative button's text to black. The dialog must be an
 * android.app.AlertDialog that has a negative button, or the cast or the call fails.
 */
final class NegativeButtonColorListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog aDialog = (AlertDialog) dialog;
        Button negativeButton = aDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.BLACK);
    }
}
