/*
 * Dagger members injector for AWSForgotPasswordActivity. create stores the supertype injector and
 * five field providers, and injectMembers fills one activity, superclass fields first.
 * stringProvider receives ResourceStrings, accountManager an AWSAccountManager, analyticsManager
 * an AnalyticsManager, userStorage a Session2 and eventBus the Otto Bus. Each provider is asked
 * once per injection, so whether instances are shared depends on the provider's scope.
 */
package com.norrilio.gevx2016.aws;

import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the forgot-password screen's fields after the shared activity fields.
 */
public final class AWSForgotPasswordActivity_MembersInjector implements MembersInjector<AWSForgotPasswordActivity> {
    /**
     * Fills the fields the superclasses declare before this class's own fields.
     */
    private final MembersInjector<? super AWSForgotPasswordActivity> supertypeInjector;
    private final Provider<ResourceStrings> stringProviderProvider;
    private final Provider<AWSAccountManager> accountManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<Session2> userStorageProvider;
    private final Provider<Bus> eventBusProvider;

    public AWSForgotPasswordActivity_MembersInjector(MembersInjector<? super AWSForgotPasswordActivity> supertypeInjector,
            Provider<ResourceStrings> stringProviderProvider,
            Provider<AWSAccountManager> accountManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Session2> userStorageProvider, Provider<Bus> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.stringProviderProvider = stringProviderProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.userStorageProvider = userStorageProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<AWSForgotPasswordActivity> create(MembersInjector<? super AWSForgotPasswordActivity> supertypeInjector,
            Provider<ResourceStrings> stringProviderProvider,
            Provider<AWSAccountManager> accountManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Session2> userStorageProvider, Provider<Bus> eventBusProvider) {
        return new AWSForgotPasswordActivity_MembersInjector(supertypeInjector, stringProviderProvider,
                accountManagerProvider, analyticsManagerProvider, userStorageProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(AWSForgotPasswordActivity instance) {
        // A null activity throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first, so this class's five assignments are always the last ones
        // made.
        supertypeInjector.injectMembers(instance);
        instance.stringProvider = stringProviderProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.analyticsManager = analyticsManagerProvider.get();
        instance.userStorage = userStorageProvider.get();
        // The last assignment; the activity has all its fields only once this line has run.
        instance.eventBus = eventBusProvider.get();
    }
}
