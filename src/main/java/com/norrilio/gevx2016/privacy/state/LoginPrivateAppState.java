/*
 * On entry, asks the machine's repository for private-app info and hands the reply to
 * LoginResponseCallback, which may move the machine to user input. Incoming info is ignored, and
 * exit moves to the exited state.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;

import java.util.UUID;

public class LoginPrivateAppState implements PrivateAppState {
    PrivateAppStateMachine stateMachine;

    public LoginPrivateAppState(PrivateAppStateMachine m) {
        this.stateMachine = m;
    }

    @Override
    public void enter() {
        // Each request gets a fresh random UUID string and a true flag.
        stateMachine.getRepository().fetchPrivateAppInfo(true, UUID.randomUUID().toString(), new LoginResponseCallback(this));
    }

    @Override
    public void handleInfo(PrivateAppInfo info) {

    }




    @Override
    public void exit() {
        stateMachine.setState(stateMachine.getExitedPrivateAppState());
    }
}
