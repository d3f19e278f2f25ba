/*
 * Once a dialog is shown, sets the text colour of its negative and positive buttons to black.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

class AlertDialogShowListener implements DialogInterface.OnShowListener {
    final PersonDetailFragment fragment;

    AlertDialogShowListener(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The buttons exist only after the dialog is shown, so the colour is set here rather than
        // while the dialog is built. The cast assumes the dialog is an android.app.AlertDialog.
        AlertDialog ad = (AlertDialog) dialog;
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                Color.BLACK);
        ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                Color.BLACK);
    }
}
