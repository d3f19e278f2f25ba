/*
 * Dagger members injector for PrivateAppService. It receives a PasscodeApi provider and a
 * PrivateAppStateMachine provider at construction and, on each injectMembers call, writes their
 * get() results into the service's package-private fields; the service requests injection in
 * onCreate.
 */
package com.norrilio.gevx2016.privacy;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivateAppServiceMembersInjector implements MembersInjector<PrivateAppService>
{
    private final Provider<PasscodeApi> passcodeApiProvider;

    private final Provider<PrivateAppStateMachine> stateMachineProvider;

    public PrivateAppServiceMembersInjector(Provider<PasscodeApi> passcodeApiProvider, Provider<PrivateAppStateMachine> stateMachineProvider)
    {
        this.passcodeApiProvider = passcodeApiProvider;
        this.stateMachineProvider = stateMachineProvider;
    }

    public static MembersInjector<PrivateAppService> create(Provider<PasscodeApi> passcodeApiProvider, Provider<PrivateAppStateMachine> stateMachineProvider)
    {
        return new PrivateAppServiceMembersInjector(passcodeApiProvider, stateMachineProvider);
    }

    @Override
    public void injectMembers(PrivateAppService instance)
    {
        // Null is rejected before either provider is asked for a value.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.passcodeApi = passcodeApiProvider.get();
        instance.stateMachine = stateMachineProvider.get();
    }
}
