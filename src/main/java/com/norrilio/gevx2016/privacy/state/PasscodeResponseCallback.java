/*
 * Handles the info fetched by the server passcode state. A disabled response moves the machine to
 * idle, and an enabled PASSCODE response starts the comparison through comparePasscode. Other
 * types, an empty completion and errors all leave the state unchanged.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

class PasscodeResponseCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse> {
    final ServerPasscodePrivateAppState owner;

    PasscodeResponseCallback(ServerPasscodePrivateAppState owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PrivateAppResponse obj) {
        if (!obj.isEnabled()) {
            owner.stateMachine.setState(owner.stateMachine.getIdlePrivateAppState());
        }
        else if (obj.getPrivateAppType() == PrivateAppType.PASSCODE) {
            owner.comparePasscode(obj.getPasscode());
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Exception e) {

    }
}
