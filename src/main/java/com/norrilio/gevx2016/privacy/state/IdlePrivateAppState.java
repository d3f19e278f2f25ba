/*
 * State the machine enters when private-app info reports it is disabled. Every method is a no-op,
 * so the machine stays here until something else calls setState. Unlike the other states, its exit
 * does not switch to the exited state.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;

public class IdlePrivateAppState implements PrivateAppState {
    private PrivateAppStateMachine stateMachine;

    public IdlePrivateAppState(PrivateAppStateMachine m) {
        this.stateMachine = m;
    }

    @Override
    public void enter() {
        //nothing
    }

    @Override
    public void handleInfo(PrivateAppInfo info) {
        //nothing to do here
    }



    @Override
    public void exit() {
        //nothing
    }
}
