/*
 * Dialog button listener that dismisses the clicked dialog, whichever button was pressed.
 */
package com.norrilio.gevx2016.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final BaseActivity activity;

  DismissDialogListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
