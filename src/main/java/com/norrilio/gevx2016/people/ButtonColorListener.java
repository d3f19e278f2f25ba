/*
 * Styles the login dialog's buttons once the dialog is shown: the negative (-2) and positive (-1)
 * buttons get the same fixed ARGB text color.
 */
package com.norrilio.gevx2016.people;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ButtonColorListener implements DialogInterface.OnShowListener {
    final PeopleListingFragment fragment;

    ButtonColorListener(PeopleListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        (dialog.getButton(-2)).setTextColor(-16777216);
        (dialog.getButton(-1)).setTextColor(-16777216);
    }
}
