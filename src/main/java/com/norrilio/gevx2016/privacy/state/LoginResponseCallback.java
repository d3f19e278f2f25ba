/*
 * Handles the login state's info request: only a response that is both enabled and of LOGIN type
 * moves the machine to the user input state.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

class LoginResponseCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse> {
    final LoginPrivateAppState owner;

    LoginResponseCallback(LoginPrivateAppState owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PrivateAppResponse obj) {
        // Any other response, a completion with no data, or an error leaves the machine in its
        // current state.
        if (obj.isEnabled() && obj.getPrivateAppType() == PrivateAppType.LOGIN) {
            owner.stateMachine.setState(owner.stateMachine.getUserInputPrivateAppState());
        }
    }

    @Override
    public void onComplete() {
        //nothing to do here
    }

    @Override
    public void onError(Exception e) {
        //nothing
    }
}
