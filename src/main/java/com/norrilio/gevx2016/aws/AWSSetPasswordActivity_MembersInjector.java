/*
 * Dagger members injector for AWSSetPasswordActivity. create stores the supertype injector and
 * four providers, and injectMembers fills one activity, superclass fields first. eventBus receives
 * a ConfigProvider, settings a ResourceStrings, session an AWSAccountManager and tracker an
 * AnalyticsManager, so the field types follow the providers, not the names. Each provider is asked
 * once per injection, so sharing depends on the provider's scope.
 */
package com.norrilio.gevx2016.aws;

import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.support.ResourceStrings;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the set-password screen's fields after the shared activity fields.
 */
public final class AWSSetPasswordActivity_MembersInjector implements MembersInjector<AWSSetPasswordActivity> {
    /**
     * Fills the fields the superclasses declare before this class's own fields.
     */
    private final MembersInjector<? super AWSSetPasswordActivity> supertypeInjector;
    private final Provider<ConfigProvider> eventBusProvider;
    private final Provider<ResourceStrings> settingsProvider;
    private final Provider<AWSAccountManager> sessionProvider;
    private final Provider<AnalyticsManager> trackerProvider;

    public AWSSetPasswordActivity_MembersInjector(MembersInjector<? super AWSSetPasswordActivity> supertypeInjector,
            Provider<ConfigProvider> eventBusProvider, Provider<ResourceStrings> settingsProvider,
            Provider<AWSAccountManager> sessionProvider, Provider<AnalyticsManager> trackerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<AWSSetPasswordActivity> create(MembersInjector<? super AWSSetPasswordActivity> supertypeInjector,
            Provider<ConfigProvider> eventBusProvider, Provider<ResourceStrings> settingsProvider,
            Provider<AWSAccountManager> sessionProvider, Provider<AnalyticsManager> trackerProvider) {
        return new AWSSetPasswordActivity_MembersInjector(supertypeInjector, eventBusProvider,
                settingsProvider, sessionProvider, trackerProvider);
    }

    @Override
    public void injectMembers(AWSSetPasswordActivity instance) {
        // A null activity throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first, so the four assignments below are always the last ones made.
        supertypeInjector.injectMembers(instance);
        // eventBus is set from the ConfigProvider provider.
        instance.eventBus = eventBusProvider.get();
        instance.settings = settingsProvider.get();
        instance.session = sessionProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
