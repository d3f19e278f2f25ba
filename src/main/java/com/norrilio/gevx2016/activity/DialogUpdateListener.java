/*
 * Keyboard visibility callback that re-fits the private-app dialog's box to the content root
 * whenever the soft keyboard opens or closes, passing the reported keyboard height.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.support.KeyboardVisibilityListener.KeyboardVisibilityCallback;

class DialogUpdateListener implements KeyboardVisibilityCallback {
  final BaseActivity activity;

  DialogUpdateListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onVisibilityChanged(boolean visible, int keyboardHeight) {
    // Nothing is adjusted when the dialog was never created or is not showing.
    if (activity.privateAppDialog != null && activity.privateAppDialog.isShowing()) {
      activity.privateAppDialog.adjustForKeyboard(activity, activity.getContentRoot(),
          activity.privateAppDialog.getBoxContainer(), keyboardHeight
      );
    }
  }
}
