/*
 * Checks a passcode whenever info arrives. Disabled info sends the machine to idle. PASSCODE info
 * compares the given passcode with the stored one through StoredPasscodeCompareCallback.
 * USER_PASSCODE info looks up the stored token and validates it through PasscodeLookupCallback.
 * The callbacks pick the next state, and any other type is ignored.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

public class PasscodeCheckPrivateAppState implements PrivateAppState {
    final PrivateAppStateMachine stateMachine;

    public PasscodeCheckPrivateAppState(PrivateAppStateMachine m) {
        this.stateMachine = m;
    }

    @Override
    public void enter() {
        //nothing
    }

    private void validateStoredPasscode() {
        //validate the stored user passcode
        stateMachine.getRepository().fetchToken(new PasscodeLookupCallback(this));
    }

    private void comparePasscode(String passcode) {
        stateMachine.getRepository().fetchPasscode(new StoredPasscodeCompareCallback(this, passcode));
    }

    @Override
    public void handleInfo(PrivateAppInfo info) {
        // Checked first, so disabled info never reaches the type branches.
        if (!info.isEnabled()) {
            stateMachine.setState(stateMachine.getIdlePrivateAppState());
            return;
        }

        if (info.getPrivateAppType() == PrivateAppType.PASSCODE) {
            comparePasscode(info.getPasscode());
        }
        else if (info.getPrivateAppType() == PrivateAppType.USER_PASSCODE) {
            validateStoredPasscode();
        }
    }

    @Override
    public void exit() {
        stateMachine.setState(stateMachine.getExitedPrivateAppState());
    }
}
