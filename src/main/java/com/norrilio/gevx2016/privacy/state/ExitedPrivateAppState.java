/*
 * A final state that ignores entry and incoming info. Its exit selects the machine's exited state
 * again, so leaving it keeps the machine in the exited state.
 */
package com.norrilio.gevx2016.privacy.state;

import com.norrilio.gevx2016.privacy.model.PrivateAppInfo;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;

public class ExitedPrivateAppState implements PrivateAppState {
    private PrivateAppStateMachine stateMachine;

    public ExitedPrivateAppState(PrivateAppStateMachine m) {
        this.stateMachine = m;
    }

    @Override
    public void enter() {

    }

    @Override
    public void handleInfo(PrivateAppInfo info) {

    }




    @Override
    public void exit() {
        stateMachine.setState(stateMachine.getExitedPrivateAppState());
    }
}
