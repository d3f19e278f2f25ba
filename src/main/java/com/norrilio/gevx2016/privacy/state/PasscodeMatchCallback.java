/*
 * Checks a user-entered passcode against the passcode in a freshly fetched private-app response. A
 * case-insensitive match saves it as the token and moves the machine to polling. A mismatch or a
 * request error posts an invalid-input event of PASSCODE type on the machine's bus and leaves the
 * state unchanged, so the user can try again.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.model.InvalidaUserInputPrivateAppWrapper;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

class PasscodeMatchCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse> {

    final UserPasscodePrivateAppState owner;

    final String passcode;

    PasscodeMatchCallback(UserPasscodePrivateAppState owner, String passcode) {
        this.owner = owner;
        this.passcode = passcode;
    }

    @Override
    public void onSuccess(PrivateAppResponse obj) {
        //save the passcode when it matches the one in the response
        if (passcode.equalsIgnoreCase(obj.getPasscode())) {
            owner.stateMachine.getRepository().saveToken(passcode);
            owner.stateMachine.setState(owner.stateMachine.getPollingPrivateAppState());
        }
        else {
            owner.stateMachine.getBus().post(new InvalidaUserInputPrivateAppWrapper(PrivateAppType.PASSCODE));
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Exception e) {
        // Unlike the mismatch case, this event carries the exception.
        owner.stateMachine.getBus().post(new InvalidaUserInputPrivateAppWrapper(PrivateAppType.PASSCODE, e));
    }
}
