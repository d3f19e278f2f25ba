/*
 * Dismiss callback for the private-app dialog: cancelling does nothing, and finishing closes the
 * host activity, reached through the response runnable's callback.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.widget.PrivateAppDialog;

class PrivateAppDialogCallback implements PrivateAppDialog.DismissCallback {
  final PrivateAppResponseRunnable holder;

  PrivateAppDialogCallback(PrivateAppResponseRunnable holder) {
    this.holder = holder;
  }

  @Override public void onCancel() {
  }

  @Override public void onFinish() {
    holder.holder.host.finish();
  }
}
