/*
 * Reacts to the private-app dialog being dismissed by cancel: the host's postToMainThread is
 * called only when the dialog is of the LOGIN type.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.widget.PrivateAppDialog;

class LoginDialogListener implements PrivateAppDialog.DismissCallback {
    final BaseActivity host;

    LoginDialogListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

        // For any other app type, a cancel takes no action.
        if (host.privateAppDialog.getAppType() == PrivateAppType.LOGIN) {
            host.postToMainThread();
        }
    }
}
