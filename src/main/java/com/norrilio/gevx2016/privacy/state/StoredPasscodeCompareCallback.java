package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;

/**
 * Compares a stored passcode with the one from the info.
 */
class StoredPasscodeCompareCallback implements PasscodeApi.ResponseCallback<String> {
    final PasscodeCheckPrivateAppState owner;

    final String passcode;

    StoredPasscodeCompareCallback(PasscodeCheckPrivateAppState owner, String p) {
        this.owner = owner;
        this.passcode = p;
    }

    @Override
    public void onSuccess(String obj) {
        // Case is ignored, so "AbC" matches "abc". A null stored value would throw here.
        if (obj.equalsIgnoreCase(passcode)) {
            //they match...transition to polling state
            owner.stateMachine.setState(owner.stateMachine.getPollingPrivateAppState());
        }
        else {
            //mismatch...here's where we need to get the actual passcode
            owner.stateMachine.setState(owner.stateMachine.getUserInputPrivateAppState());
        }
    }

    @Override
    public void onComplete() {
        //nothing stored...need to get the passcode
        owner.stateMachine.setState(owner.stateMachine.getUserInputPrivateAppState());
    }

    @Override
    public void onError(Exception e) {
        //nothing
    }
}
