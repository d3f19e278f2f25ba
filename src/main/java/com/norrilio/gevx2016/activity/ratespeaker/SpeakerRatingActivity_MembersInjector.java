/*
 * Dagger members injector for SpeakerRatingActivity. create stores the providers, and
 * injectMembers fills one activity: first the supertype injector, then ratingRepository and
 * analytics. Each provider is asked once per call, so whether instances are shared depends on the
 * provider's scope.
 */
package com.norrilio.gevx2016.activity.ratespeaker;

import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the speaker rating screen's repository and analytics after the shared activity fields.
 */
public final class SpeakerRatingActivity_MembersInjector implements MembersInjector<SpeakerRatingActivity> {
    /**
     * Fills the fields the superclasses declare, before this class's own fields.
     */
    private final MembersInjector<? super SpeakerRatingActivity> supertypeInjector;
    private final Provider<RatingSessionRepository> ratingRepositoryProvider;
    private final Provider<AnalyticsManager> analyticsProvider;

    public SpeakerRatingActivity_MembersInjector(MembersInjector<? super SpeakerRatingActivity> supertypeInjector,
            Provider<RatingSessionRepository> ratingRepositoryProvider,
            Provider<AnalyticsManager> analyticsProvider) {
        this.supertypeInjector = supertypeInjector;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SpeakerRatingActivity> create(MembersInjector<? super SpeakerRatingActivity> supertypeInjector,
            Provider<RatingSessionRepository> ratingRepositoryProvider,
            Provider<AnalyticsManager> analyticsProvider) {
        return new SpeakerRatingActivity_MembersInjector(supertypeInjector, ratingRepositoryProvider,
                analyticsProvider);
    }

    @Override
    public void injectMembers(SpeakerRatingActivity instance) {
        // A null activity throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields go first, so the two assignments below are always the last ones
        // made.
        supertypeInjector.injectMembers(instance);
        instance.ratingRepository = ratingRepositoryProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
