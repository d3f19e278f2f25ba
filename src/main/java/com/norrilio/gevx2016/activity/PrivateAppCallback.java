/*
 * Receives the passcode API's private-app response and passes it, together with this callback, to
 * a PrivateAppResponseRunnable on the host's UI thread; only a successful response is forwarded.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;

class PrivateAppCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse> {

    final BaseActivity host;

    PrivateAppCallback(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(PrivateAppResponse privateAppResponse) {
        host.runOnUiThread(new PrivateAppResponseRunnable(this, privateAppResponse));
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onComplete() {

    }

}
