/*
 * Compares a passcode fetched for the server passcode state with the one from the server response,
 * ignoring case. A match moves the machine to polling, and a mismatch moves it to user input.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;

class PasscodeCompareCallback implements PasscodeApi.ResponseCallback<String> {
    final ServerPasscodePrivateAppState owner;

    final String passcode;

    PasscodeCompareCallback(ServerPasscodePrivateAppState owner, String p) {
        this.owner = owner;
        this.passcode = p;
    }

    @Override
    public void onSuccess(String obj) {
        // For example, "AB12" and "ab12" count as a match. onComplete and onError change nothing,
        // so a missing value leaves the state as it is.
        if (obj.equalsIgnoreCase(passcode)) {
            //they match...so validate this user
            owner.stateMachine.setState(owner.stateMachine.getPollingPrivateAppState());
        }
        else {
            //mismatch...here's where we need to get the actual passcode
            owner.stateMachine.setState(owner.stateMachine.getUserInputPrivateAppState());
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Exception e) {

    }
}
