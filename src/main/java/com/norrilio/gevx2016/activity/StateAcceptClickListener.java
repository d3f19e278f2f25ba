/*
 * Accept button handler for the private-app dialog that exits the state machine's current state,
 * reaching the host through the response runnable.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;

class StateAcceptClickListener implements View.OnClickListener {
  final PrivateAppResponseRunnable holder;

  StateAcceptClickListener(PrivateAppResponseRunnable holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    holder.holder.host.stateMachine.getState().exit();
  }
}
