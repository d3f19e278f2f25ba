/*
 * Finishes a USER_PASSCODE entry. On successful validation it moves the machine to the authorized
 * state and then saves the entered passcode. On failure it posts an invalid-input event of
 * USER_PASSCODE type carrying the exception, and the state does not change.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.model.InvalidaUserInputPrivateAppWrapper;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;

class UserPasscodeResponseCallback implements PasscodeApi.ValidateCallback<ValidatePasscodeResponse> {
    final UserPasscodePrivateAppState owner;

    final String passcode;

    UserPasscodeResponseCallback(UserPasscodePrivateAppState owner, String p) {
        this.owner = owner;
        this.passcode = p;
    }

    @Override
    public void onSuccess(ValidatePasscodeResponse response) {
        owner.stateMachine.setState(owner.stateMachine.getUserPasscodeAuthorizedPrivateAppState());
        owner.stateMachine.getRepository().savePasscode(passcode);
    }

    @Override
    public void onError(Exception e) {
        owner.stateMachine.getBus().post(new InvalidaUserInputPrivateAppWrapper(PrivateAppType.USER_PASSCODE, e));
    }
}
