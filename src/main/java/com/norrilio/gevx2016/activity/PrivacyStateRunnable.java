/*
 * Applies one private-app state to the base activity on the UI thread, choosing what to do by the
 * state's concrete type. A state matching none of the branches gets only the postToMainThread
 * call.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.privacy.state.ExitedPrivateAppState;
import com.norrilio.gevx2016.privacy.state.IdlePrivateAppState;
import com.norrilio.gevx2016.privacy.state.LoginPrivateAppState;
import com.norrilio.gevx2016.privacy.state.PasscodeCheckPrivateAppState;
import com.norrilio.gevx2016.privacy.state.PrivateAppState;
import com.norrilio.gevx2016.privacy.state.ServerPasscodePrivateAppState;
import com.norrilio.gevx2016.privacy.state.UserPasscodePrivateAppState;

class PrivacyStateRunnable implements Runnable {
  final PrivacyStateListener listener;

  final PrivateAppState state;

  PrivacyStateRunnable(PrivacyStateListener listener, PrivateAppState state) {
    this.listener = listener;
    this.state = state;
  }

  @Override public void run() {
    listener.activity.postToMainThread();

    // In the server passcode state, the private-app service is bound and any open dialog is
    // closed.
    if (state instanceof ServerPasscodePrivateAppState) {
      listener.activity.bindPrivateAppService();
      listener.activity.dismissPrivateAppDialog();
    } else if (state instanceof UserPasscodePrivateAppState) {
      listener.activity.unbindPrivateAppService();

      // In the user passcode state, with no dialog yet, the AWS login is launched; an existing
      // dialog switches to passcode entry.
      if (listener.activity.privateAppDialog == null) {
        listener.activity.launchAwsLogin();
      } else {
        listener.activity.showPasscodeEntry();
      }
    } else if (state instanceof PasscodeCheckPrivateAppState
        || state instanceof LoginPrivateAppState || state instanceof ExitedPrivateAppState) {
      listener.activity.unbindPrivateAppService();

      // The passcode check, login and exited states all unbind the service. Only the login state
      // with no dialog verifies the login; every other case here closes the dialog.
      if (listener.activity.privateAppDialog == null
          && state instanceof LoginPrivateAppState) {
        listener.activity.verifyLogin();
      } else {
        listener.activity.dismissPrivateAppDialog();
      }
    } else if (state instanceof IdlePrivateAppState) {
      // In the idle state, the stored event id is cleared and the session is reset before the
      // passcode screen opens.
      ConfigProvider.getInstance().clearEventId();
      listener.activity.resetSession();
      listener.activity.openPasscodeScreen();
    }
  }
}
