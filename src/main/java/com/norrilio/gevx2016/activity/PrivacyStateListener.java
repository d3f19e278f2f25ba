/*
 * Relays each private-app state change to the UI thread, where a PrivacyStateRunnable applies that
 * state to the base activity's service binding and dialogs.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.state.PrivateAppState;

class PrivacyStateListener implements PrivateAppStateMachine.PrivateAppStateListener {
  final BaseActivity activity;

  PrivacyStateListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onStateChanged(PrivateAppState state) {
    activity.runOnUiThread(new PrivacyStateRunnable(PrivacyStateListener.this, state));
  }
}
