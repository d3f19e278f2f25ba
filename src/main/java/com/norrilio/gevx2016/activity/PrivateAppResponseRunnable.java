/*
 * Applies a private-app response on the host activity: it refreshes auth headers for a logged-in
 * user, sets up the private-app dialog when needed and feeds the response to the state machine.
 * The dialog listeners made here keep a reference to this runnable so they can reach the host.
 */
package com.norrilio.gevx2016.activity;

import android.view.View;

import com.norrilio.gevx2016.privacy.PrivateAppDialogFactory;
import com.norrilio.gevx2016.privacy.model.PrivateAppInputTransformer;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.privacy.state.UserPasscodePrivateAppState;
import com.norrilio.gevx2016.widget.PrivateAppDialog;

class PrivateAppResponseRunnable implements Runnable {
  final PrivateAppCallback holder;

  final PrivateAppResponse response;

  PrivateAppResponseRunnable(PrivateAppCallback holder, PrivateAppResponse response) {
    this.holder = holder;
    this.response = response;
  }

  @Override public void run() {
    if (holder.host.userState.isLoggedIn()) {
      holder.host.refreshAuthHeaders();
    }

    // A disabled response goes straight to the current state and skips all dialog setup.
    if (!response.isEnabled()) {
      holder.host.stateMachine.getState().handleInfo(PrivateAppInputTransformer.transform(response));
      return;
    }

    // A login-type response skips the dialog block and reaches only the forwarding step at the
    // end.
    if (response.getPrivateAppType() != PrivateAppType.LOGIN) {
      View.OnClickListener infoClickListener = new PrivateAppInfoClickListener(PrivateAppResponseRunnable.this);
      View.OnClickListener stateClickListener = new StateAcceptClickListener(PrivateAppResponseRunnable.this);
      PrivateAppDialog.DismissCallback dismissCallback = new PrivateAppDialogCallback(PrivateAppResponseRunnable.this);

      // The dialog is created only once, so its click and dismiss listeners stay the ones from
      // that first response; the back-key listener is replaced each time.
      if (holder.host.privateAppDialog == null) {
        holder.host.privateAppDialog =
            PrivateAppDialogFactory.create(holder.host, response, infoClickListener, stateClickListener, dismissCallback);
      }

      holder.host.privateAppDialog.setOnKeyListener(new BackKeyListener(PrivateAppResponseRunnable.this));
      // The passcode type turns private mode on and copies the poll interval into retryCount;
      // other non-login types turn it off and leave retryCount unchanged.
      holder.host.privateAppEnabled = response.getPrivateAppType() == PrivateAppType.PASSCODE;

      if (holder.host.privateAppEnabled) {
        holder.host.retryCount = response.getPollInterval();
      }
    }

    // While the machine is in the user passcode state, the response is not forwarded.
    if (!(holder.host.stateMachine.getState() instanceof UserPasscodePrivateAppState)) {
      holder.host.stateMachine.getState().handleInfo(PrivateAppInputTransformer.transform(response));
    }
  }
}
