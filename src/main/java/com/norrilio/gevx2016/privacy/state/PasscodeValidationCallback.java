/*
 * Ends the USER_PASSCODE check, reaching the machine through its owner lookup callback's own
 * owner. A successful validation moves the machine to the user-passcode-authorized state, and a
 * failed one sends it back to user input.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;

class PasscodeValidationCallback implements PasscodeApi.ValidateCallback<ValidatePasscodeResponse> {
    final PasscodeLookupCallback owner;

    PasscodeValidationCallback(PasscodeLookupCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ValidatePasscodeResponse response) {
        owner.owner.stateMachine.setState(owner.owner.stateMachine.getUserPasscodeAuthorizedPrivateAppState());
        //user is authorized
    }

    @Override
    public void onError(Exception e) {
        owner.owner.stateMachine.setState(owner.owner.stateMachine.getUserInputPrivateAppState());
    }
}
