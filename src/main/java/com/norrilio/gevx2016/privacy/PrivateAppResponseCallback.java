/*
 * Handles results of the service's periodic private-app fetch. On success it copies the enabled
 * flag, passcode and app type into a new PrivateAppInfo and hands it to the current state of the
 * service's state machine, but only while that state is a ServerPasscodePrivateAppState.
 * Completion and errors produce no action.
 */
package com.norrilio.gevx2016.privacy;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.state.ServerPasscodePrivateAppState;

class PrivateAppResponseCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse>
{
    final PrivateAppService service;

    PrivateAppResponseCallback(PrivateAppService service)
    {
        this.service = service;
    }

    @Override
    public void onComplete()
    {

    }

    @Override
    public void onError(Exception exception)
    {

    }

    @Override
    public void onSuccess(PrivateAppResponse info)
    {
        // Only the server passcode state consumes polled updates
        if (!(this.service.stateMachine.getState() instanceof ServerPasscodePrivateAppState))
        {
            return;
        }

        // Only these three values are carried over; the response's styles are not passed to the
        // state.
        PrivateAppInfo appInfo = new PrivateAppInfo();
        appInfo.setEnabled(info.isEnabled());
        appInfo.setPasscode(info.getPasscode());
        appInfo.setPrivateAppType(info.getPrivateAppType());

        this.service.stateMachine.getState().handleInfo(appInfo);
    }
}
