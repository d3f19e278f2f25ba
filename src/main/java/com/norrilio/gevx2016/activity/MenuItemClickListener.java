/*
 * Handler for the event logout dialog: the first item exits the current private-app state before
 * the dialog closes, and any other item only closes it.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;

class MenuItemClickListener implements com.orhanobut.dialogplus.OnItemClickListener {
  final MainActivity activity;

  MenuItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(com.orhanobut.dialogplus.DialogPlus dialog, Object item, View view, int position) {
    if (position == 0) {
      activity.stateMachine.getState().exit();
    }

    activity.eventLogoutDialog.dismiss();
  }
}
