/*
 * Wraps AppModule.providePrivateAppStateMachine so Dagger can create the state machine on demand;
 * the two providers are stored untouched and only asked for their values inside get().
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PrivateAppStateMachine, built from a PasscodeApi and a Bus supplied by their
 * providers.
 */
public final class PrivateAppStateMachineFactory implements Factory<PrivateAppStateMachine> {
    private final AppModule component;
    private final Provider<PasscodeApi> policy;
    private final Provider<Bus> logger;

    public PrivateAppStateMachineFactory(AppModule component, Provider<PasscodeApi> policy, Provider<Bus> logger) {
        this.component = component;
        this.policy = policy;
        this.logger = logger;
    }

    public static Factory<PrivateAppStateMachine> create(AppModule component, Provider<PasscodeApi> policy, Provider<Bus> logger) {
        return new PrivateAppStateMachineFactory(component, policy, logger);
    }

    @Override
    public PrivateAppStateMachine get() {
        // The PasscodeApi is taken from policy before the Bus is taken from logger, and both are
        // fetched afresh on every call, so the module sees whatever each provider returns at that
        // moment.
        PrivateAppStateMachine privateAppStateMachine = component.providePrivateAppStateMachine(policy.get(), logger.get());
        // A null result is rejected with a NullPointerException.
        PrivateAppStateMachine stateMachine = Preconditions.checkNotNull(privateAppStateMachine, "Cannot return null from a non-@Nullable @Provides method");
        return stateMachine;
    }
}
