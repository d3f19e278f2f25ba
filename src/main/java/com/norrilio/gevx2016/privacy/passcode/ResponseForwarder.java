/*
 * Relays the outcome of the local fallback load started by LoggingResponseCallback.onError to that
 * callback's wrapped caller callback, so completion, error and success all reach the original
 * requester unchanged.
 */
package com.norrilio.gevx2016.privacy.passcode;

import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;

class ResponseForwarder implements PasscodeApi.ResponseCallback<PrivateAppResponse>
{
    final LoggingResponseCallback parent;

    ResponseForwarder(LoggingResponseCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onComplete()
    {
        this.parent.callback.onComplete();
    }

    @Override
    public void onError(Exception exception)
    {
        this.parent.callback.onError(exception);
    }

    @Override
    public void onSuccess(PrivateAppResponse privateAppResponse)
    {
        this.parent.callback.onSuccess(privateAppResponse);
    }
}
