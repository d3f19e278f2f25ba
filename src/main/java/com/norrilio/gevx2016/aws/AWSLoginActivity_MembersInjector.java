/*
 * Dagger members injector for AWSLoginActivity. create stores the supertype injector and three
 * providers, and injectMembers fills one activity, superclass fields first. session receives an
 * AWSAccountManager, tracker an AnalyticsManager and settings a ResourceStrings. Each provider is
 * asked once per call.
 */
package com.norrilio.gevx2016.aws;

import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.support.ResourceStrings;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the sign-in screen's account manager, analytics and strings after the shared activity fields.
 */
public final class AWSLoginActivity_MembersInjector implements MembersInjector<AWSLoginActivity> {
    /**
     * Fills the fields the superclasses declare before this class's own fields.
     */
    private final MembersInjector<? super AWSLoginActivity> supertypeInjector;
    private final Provider<AWSAccountManager> sessionProvider;
    private final Provider<AnalyticsManager> trackerProvider;
    private final Provider<ResourceStrings> settingsProvider;

    public AWSLoginActivity_MembersInjector(MembersInjector<? super AWSLoginActivity> supertypeInjector,
            Provider<AWSAccountManager> sessionProvider, Provider<AnalyticsManager> trackerProvider,
            Provider<ResourceStrings> settingsProvider) {
        this.supertypeInjector = supertypeInjector;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<AWSLoginActivity> create(MembersInjector<? super AWSLoginActivity> supertypeInjector,
            Provider<AWSAccountManager> sessionProvider, Provider<AnalyticsManager> trackerProvider,
            Provider<ResourceStrings> settingsProvider) {
        return new AWSLoginActivity_MembersInjector(supertypeInjector, sessionProvider, trackerProvider,
                settingsProvider);
    }

    @Override
    public void injectMembers(AWSLoginActivity instance) {
        // A null activity throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first, so the three assignments below always come last.
        supertypeInjector.injectMembers(instance);
        instance.session = sessionProvider.get();
        instance.tracker = trackerProvider.get();
        instance.settings = settingsProvider.get();
    }
}
