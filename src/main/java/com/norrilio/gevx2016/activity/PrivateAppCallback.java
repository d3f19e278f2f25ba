package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.privacy.api.PrivateAppClient;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;

class PrivateAppCallback implements PrivateAppClient.Callback<PrivateAppResponse> {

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
