/*
 * Handles a dialog button press by dismissing the dialog and then finishing the host activity,
 * whichever button was pressed.
 */
package com.norrilio.gevx2016.activity;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final BaseActivity host;

    ExitDialogClickListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        host.finish();
    }
}
