package com.norrilio.gevx2016.activity;

import android.view.View;

/**
 * Event logout dialog item handler; position 0 advances the state machine, and the dialog is
 * always closed.
 */
class MenuItemClickListener implements d.e.a.w {
  final MainActivity activity;

  MenuItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void a(d.e.a.g_2 dialog, Object item, View view, int position) {
    if (position == 0) {
      activity.stateMachine.getState().proceed();
    }

    activity.eventLogoutDialog.a();
  }
}
