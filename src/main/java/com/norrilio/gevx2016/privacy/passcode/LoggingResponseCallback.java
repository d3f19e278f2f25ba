/*
 * Wraps the caller's callback for remote private-app fetches. A success is saved to the local
 * repository, app type and full response, before being passed on, while an error is replaced by a
 * load of the previously saved response through ResponseForwarder. The caller thus gets fresh data
 * or the last stored copy, and sees onError only when that local load reports one.
 */
package com.norrilio.gevx2016.privacy.passcode;

import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.support.Logger;

class LoggingResponseCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse>
{
    final PasscodeApiImpl repository;
    final PasscodeApi.ResponseCallback callback;

    LoggingResponseCallback(PasscodeApiImpl repo, PasscodeApi.ResponseCallback listener)
    {
        repository = repo;
        callback = listener;
    }

    @Override
    public void onComplete()
    {
        this.callback.onComplete();
    }

    @Override
    public void onError(Exception exception)
    {
        // Fall back to the locally stored response
        this.repository.localSource.loadResponse(new ResponseForwarder(this));
    }

    @Override
    public void onSuccess(PrivateAppResponse privateAppInfo)
    {
        Logger.logDebug("PRIVATE_APP_DEBUG", "onSuccess START");

        // A null app type is not written, so a previously saved type survives a response that
        // lacks one, while the whole response is still saved.
        if (privateAppInfo.getPrivateAppType() != null)
        {
            this.repository.localSource.saveAppType(privateAppInfo.getPrivateAppType());
        }

        this.repository.localSource.saveResponse(privateAppInfo);

        Logger.logDebug("PRIVATE_APP_DEBUG", "onSuccess END: callback");

        this.callback.onSuccess(privateAppInfo);
    }
}
