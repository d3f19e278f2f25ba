/*
 * Maps the private-app dialog's outcome onto the host: finishing posts to the main thread and then
 * signals that a passcode is required, while cancelling clears the passcode.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.widget.PrivateAppDialog;

class PrivateAppDialogListener implements PrivateAppDialog.DismissCallback {
    final BaseActivity host;

    PrivateAppDialogListener(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        host.postToMainThread();
        host.onPasscodeRequired();
    }

    @Override
    public void onCancel() {
        host.onPasscodeCleared();
    }
}
