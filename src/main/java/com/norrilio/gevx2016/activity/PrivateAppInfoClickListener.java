/*
 * Submit handler for the private-app dialog. It reads the app type, passcode, user name and
 * password from the dialog, turns them into a PrivateAppInfo and hands that to the state machine's
 * current state.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppInputTransformer;

class PrivateAppInfoClickListener implements View.OnClickListener {
  final PrivateAppResponseRunnable holder;

  PrivateAppInfoClickListener(PrivateAppResponseRunnable holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // This needs the host's dialog to exist; PrivateAppResponseRunnable creates the dialog before
    // it passes this listener to the factory.
    PrivateAppInfo info =
        PrivateAppInputTransformer.transform(holder.holder.host.privateAppDialog.getAppType(), holder.holder.host.privateAppDialog.getPasscode(),
            holder.holder.host.privateAppDialog.getUserName(), holder.holder.host.privateAppDialog.getPassword()
        );

    holder.holder.host.stateMachine.getState().handleInfo(info);
  }
}
