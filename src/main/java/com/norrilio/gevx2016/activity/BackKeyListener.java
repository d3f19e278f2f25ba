/*
 * Intercepts the back key on the private-app dialog: while that dialog is showing, back rebuilds
 * the host activity's layout instead of dismissing the dialog.
 */
package com.norrilio.gevx2016.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
  final PrivateAppResponseRunnable holder;

  BackKeyListener(PrivateAppResponseRunnable holder) {
    this.holder = holder;
  }

  @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (holder.holder.host.privateAppDialog != null && holder.holder.host.privateAppDialog.isShowing()) {
        holder.holder.host.initLayout();
        return true;
      }
    }

    // For any other key, or when the dialog is absent or hidden, returning false leaves the
    // default handling in place.
    return false;
  }
}
