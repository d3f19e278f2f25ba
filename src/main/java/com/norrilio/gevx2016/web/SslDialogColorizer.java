/*
 * Runs when the SSL error dialog is shown, once its buttons exist. It sets the text of the
 * negative (-2) and positive (-1) buttons to -16777216, the ARGB int 0xFF000000, which is opaque
 * black.
 */
package com.norrilio.gevx2016.web;

import android.app.AlertDialog;
import android.content.DialogInterface;

class SslDialogColorizer implements DialogInterface.OnShowListener {
        final ContentWebViewClient owner;

        SslDialogColorizer(ContentWebViewClient contentWebViewClient) {
            this.owner = contentWebViewClient;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            AlertDialog alertDialog = (AlertDialog)dialogInterface;
            alertDialog.getButton(-2).setTextColor(-16777216);
            alertDialog.getButton(-1).setTextColor(-16777216);
        }
    }
