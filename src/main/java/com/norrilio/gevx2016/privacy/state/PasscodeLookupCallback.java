/*
 * Second step of the USER_PASSCODE check: a stored token that is found is sent for validation with
 * a new random UUID string, and PasscodeValidationCallback turns the result into a state change.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;

import java.util.UUID;

class PasscodeLookupCallback implements PasscodeApi.ResponseCallback<String> {
    final PasscodeCheckPrivateAppState owner;

    PasscodeLookupCallback(PasscodeCheckPrivateAppState owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String obj) {
        //let's validate this
        owner.stateMachine.getRepository().validatePasscode(obj, UUID.randomUUID().toString(), new PasscodeValidationCallback(this));
    }

    /**
     * No stored token was found, so the user must enter one.
     */
    @Override
    public void onComplete() {
        //something's up...go to user input state
        owner.stateMachine.setState(owner.stateMachine.getUserInputPrivateAppState());
    }

    @Override
    public void onError(Exception e) {

    }
}
