/*
 * Holds one instance of each privacy state and tracks which of them is current. Each state is
 * built with a reference back to this machine, and reaches the shared Bus and PasscodeApi through
 * the getters. Transitions go through setState, which stores the new state and then notifies the
 * single registered listener. The machine starts in the PasscodeCheckPrivateAppState instance
 * returned by getIdlePrivateAppState.
 */
package com.norrilio.gevx2016.privacy.model;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.state.ExitedPrivateAppState;
import com.norrilio.gevx2016.privacy.state.IdlePrivateAppState;
import com.norrilio.gevx2016.privacy.state.LoginPrivateAppState;
import com.norrilio.gevx2016.privacy.state.PasscodeCheckPrivateAppState;
import com.norrilio.gevx2016.privacy.state.PrivateAppState;
import com.norrilio.gevx2016.privacy.state.ServerPasscodePrivateAppState;
import com.norrilio.gevx2016.privacy.state.UserPasscodePrivateAppState;
import com.norrilio.gevx2016.support.Logger;

import com.squareup.otto.Bus;

public class PrivateAppStateMachine {

    private PrivateAppState state;
    private PasscodeCheckPrivateAppState idlePrivateAppState;
    private LoginPrivateAppState loggedInPrivateAppState;
    private ServerPasscodePrivateAppState pollingPrivateAppState;
    private UserPasscodePrivateAppState userInputPrivateAppState;
    private IdlePrivateAppState exitedPrivateAppState;
    private ExitedPrivateAppState userPasscodeAuthorizedPrivateAppState;

    private Bus bus;
    private PasscodeApi repository;

    /**
     * Only one listener is held; setting another replaces the previous one.
     */
    private PrivateAppStateListener listener;

    public interface PrivateAppStateListener {
        void onStateChanged(PrivateAppState state);
    }

    public PrivateAppStateMachine(PasscodeApi repository, Bus bus){
        this.repository = repository;
        this.bus = bus;
        // Repository and bus are assigned before any state is created, so a state constructor can
        // read them; state fields assigned later are still null at that point.
        this.idlePrivateAppState = new PasscodeCheckPrivateAppState(this);
        this.loggedInPrivateAppState = new LoginPrivateAppState(this);
        this.pollingPrivateAppState = new ServerPasscodePrivateAppState(this);
        this.userInputPrivateAppState = new UserPasscodePrivateAppState(this);
        this.exitedPrivateAppState = new IdlePrivateAppState(this);
        this.userPasscodeAuthorizedPrivateAppState = new ExitedPrivateAppState(this);

        // No listener can be registered yet, so this first transition notifies nobody; a listener
        // attached later learns the current state only through getState or the next setState.
        setState(getIdlePrivateAppState());
    }

    public Bus getBus() {
        return bus;
    }

    public IdlePrivateAppState getExitedPrivateAppState() {
        return exitedPrivateAppState;
    }

    public PasscodeCheckPrivateAppState getIdlePrivateAppState() {
        return idlePrivateAppState;
    }

    public LoginPrivateAppState getLoggedInPrivateAppState() {
        return loggedInPrivateAppState;
    }

    public ServerPasscodePrivateAppState getPollingPrivateAppState() {
        return pollingPrivateAppState;
    }

    public PasscodeApi getRepository() {
        return repository;
    }

    public PrivateAppState getState() {
        return state;
    }

    public UserPasscodePrivateAppState getUserInputPrivateAppState() {
        return userInputPrivateAppState;
    }

    public ExitedPrivateAppState getUserPasscodeAuthorizedPrivateAppState() {
        return userPasscodeAuthorizedPrivateAppState;
    }

    /**
     * The field is assigned before the callback, so a listener that calls getState sees the new
     * value; null is accepted, only logged, and still passed on.
     */
    public void setState(PrivateAppState state){
        this.state = state;
        if(state == null){
            Logger.logDebug("PrivateAppStateMachine", "setState: ");
        }
        if(listener!=null){
            listener.onStateChanged(state);
        }
    }

    public void setStateListener(PrivateAppStateListener listener){
        this.listener = listener;
    }
}
