/*
 * On every info event, ignoring its contents, requests fresh private-app info from the repository
 * with a true flag and a random UUID string. PasscodeResponseCallback may then call
 * comparePasscode, which fetches a passcode and hands it, together with the server one, to
 * PasscodeCompareCallback.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;

import java.util.UUID;

public class ServerPasscodePrivateAppState implements PrivateAppState {
    PrivateAppStateMachine stateMachine;

    public ServerPasscodePrivateAppState(PrivateAppStateMachine m) {
        this.stateMachine = m;
    }

    @Override
    public void enter() {
        //nothing
    }

    @Override
    public void handleInfo(PrivateAppInfo info) {
        stateMachine.getRepository().fetchPrivateAppInfo(true, UUID.randomUUID().toString(), new PasscodeResponseCallback(this));
    }




    @Override
    public void exit() {
        stateMachine.setState(stateMachine.getExitedPrivateAppState());
    }

    void comparePasscode(String passcode) {
        stateMachine.getRepository().fetchPasscode(new PasscodeCompareCallback(this, passcode));
    }
}
