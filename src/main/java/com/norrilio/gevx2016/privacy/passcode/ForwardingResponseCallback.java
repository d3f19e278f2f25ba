/*
 * Passes every result of a local cached-response load unchanged to the caller's callback.
 * PasscodeApiImpl uses it when fetchPrivateAppInfo is asked to read the local cache, so
 * completion, error and success reach the requester exactly as the repository reports them.
 */
package com.norrilio.gevx2016.privacy.passcode;

import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;

class ForwardingResponseCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse>
{
    final PasscodeApiImpl repository;
    final PasscodeApi.ResponseCallback callback;

    ForwardingResponseCallback(PasscodeApiImpl repo, PasscodeApi.ResponseCallback listener)
    {
        this.repository = repo;
        this.callback = listener;
    }

    @Override
    public void onComplete()
    {
        this.callback.onComplete();
    }

    @Override
    public void onError(Exception exception)
    {
        this.callback.onError(exception);
    }

    @Override
    public void onSuccess(PrivateAppResponse privateAppInfo)
    {
        this.callback.onSuccess(privateAppInfo);
    }
}
