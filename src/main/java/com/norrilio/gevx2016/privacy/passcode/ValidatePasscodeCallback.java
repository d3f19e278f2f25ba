/*
 * Wraps the caller's validation callback. On success it stores the response's user id as the auth
 * token and the submitted passcode in the local repository, then passes the response on; errors go
 * straight through with nothing stored.
 */
package com.norrilio.gevx2016.privacy.passcode;

import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;

class ValidatePasscodeCallback implements PasscodeApi.ValidateCallback<ValidatePasscodeResponse>
{
    final PasscodeApiImpl repository;
    final PasscodeApi.ValidateCallback callback;
    final String passcode;

    ValidatePasscodeCallback(PasscodeApiImpl repo, String passcode, PasscodeApi.ValidateCallback listener)
    {
        this.repository = repo;
        this.passcode = passcode;
        this.callback = listener;
    }

    @Override
    public void onError(Exception exception)
    {
        this.callback.onError(exception);
    }

    @Override
    public void onSuccess(ValidatePasscodeResponse validatePasscodeResponse)
    {
        // Both saves are issued before the caller is notified, so code reacting to onSuccess runs
        // after the new token and passcode were handed to the repository.
        this.repository.localSource.saveAuthToken(validatePasscodeResponse.getUserId());
        this.repository.localSource.saveUserPasscode(this.passcode);
        this.callback.onSuccess(validatePasscodeResponse);
    }
}
