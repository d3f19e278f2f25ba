/*
 * Verifies a passcode the user entered, which arrives in the info, according to its type. PASSCODE
 * compares it with a freshly fetched response (false flag) through PasscodeMatchCallback.
 * USER_PASSCODE sends it for validation through UserPasscodeResponseCallback. Each request gets a
 * new random UUID string, and the callbacks report failures on the bus so the state stays put for
 * another attempt.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

import java.util.UUID;

public class UserPasscodePrivateAppState implements PrivateAppState {

    PrivateAppStateMachine stateMachine;

    public UserPasscodePrivateAppState(PrivateAppStateMachine m) {
        this.stateMachine = m;
    }

    @Override
    public void enter() {
        //nothing;
    }

    private void matchResponsePasscode(String passcode) {
        stateMachine.getRepository().fetchPrivateAppInfo(false, UUID.randomUUID().toString(), new PasscodeMatchCallback(this, passcode));
    }

    private void validateUserPasscode(String passcode) {
        stateMachine.getRepository().validatePasscode(passcode, UUID.randomUUID().toString(), new UserPasscodeResponseCallback(this, passcode));
    }

    @Override
    public void handleInfo(PrivateAppInfo info) {
        // Any other type is ignored.
        if (info.getPrivateAppType() == PrivateAppType.PASSCODE) {
            matchResponsePasscode(info.getPasscode());
        }
        else if (info.getPrivateAppType() == PrivateAppType.USER_PASSCODE) {
            validateUserPasscode(info.getPasscode());
        }
    }


    @Override
    public void exit() {
        stateMachine.setState(stateMachine.getExitedPrivateAppState());
    }
}
