/*
 * Dagger members injector for AWSEnterPasswordActivity. create stores five field providers and the
 * supertype injector, and injectMembers fills one activity, superclass fields first. The field
 * types are fixed by the providers: eventBusRepository gets ResourceStrings, userStore gets
 * Session2, eventBus gets the Otto Bus and userManager gets AnalyticsManager. Each provider is
 * asked once per call, so sharing between activities depends on the provider's scope.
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
 * Fills the enter-password screen's fields after the shared activity fields.
 */
public final class AWSEnterPasswordActivity_MembersInjector implements MembersInjector<AWSEnterPasswordActivity> {
    /**
     * Fills the fields the superclasses declare before any field of this class is set.
     */
    private final MembersInjector<? super AWSEnterPasswordActivity> supertypeInjector;
    private final Provider<AWSAccountManager> awsManagerProvider;
    private final Provider<ResourceStrings> eventBusRepositoryProvider;
    private final Provider<Session2> userStoreProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<AnalyticsManager> userManagerProvider;

    public AWSEnterPasswordActivity_MembersInjector(MembersInjector<? super AWSEnterPasswordActivity> supertypeInjector,
            Provider<AWSAccountManager> awsManagerProvider,
            Provider<ResourceStrings> eventBusRepositoryProvider,
            Provider<Session2> userStoreProvider, Provider<Bus> eventBusProvider,
            Provider<AnalyticsManager> userManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.awsManagerProvider = awsManagerProvider;
        this.eventBusRepositoryProvider = eventBusRepositoryProvider;
        this.userStoreProvider = userStoreProvider;
        this.eventBusProvider = eventBusProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<AWSEnterPasswordActivity> create(MembersInjector<? super AWSEnterPasswordActivity> supertypeInjector,
            Provider<AWSAccountManager> awsManagerProvider,
            Provider<ResourceStrings> eventBusRepositoryProvider,
            Provider<Session2> userStoreProvider, Provider<Bus> eventBusProvider,
            Provider<AnalyticsManager> userManagerProvider) {
        return new AWSEnterPasswordActivity_MembersInjector(supertypeInjector, awsManagerProvider,
                eventBusRepositoryProvider, userStoreProvider, eventBusProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(AWSEnterPasswordActivity instance) {
        // A null activity throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first, so the five assignments below always come last.
        supertypeInjector.injectMembers(instance);
        instance.awsManager = awsManagerProvider.get();
        instance.eventBusRepository = eventBusRepositoryProvider.get();
        instance.userStore = userStoreProvider.get();
        instance.eventBus = eventBusProvider.get();
        // The last assignment; every field of this class is set only once this line has run.
        instance.userManager = userManagerProvider.get();
    }
}
