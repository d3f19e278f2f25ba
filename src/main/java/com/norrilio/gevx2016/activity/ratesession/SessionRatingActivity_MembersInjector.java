/*
 * Dagger members injector for SessionRatingActivity. The component obtains one through create,
 * giving it a provider per field, and then calls injectMembers on each activity instance. Each
 * injection first runs the supertype injector, so fields declared further up the class chain are
 * set before this screen's repository, analyticsContext and colorProvider. Each provider is asked
 * once per injection, so whether two activities share an object depends on how that provider is
 * scoped.
 */
package com.norrilio.gevx2016.activity.ratesession;

import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.presenter.data.SessionSetService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the session rating screen's repository, analytics and colours after the shared activity fields.
 */
public final class SessionRatingActivity_MembersInjector implements MembersInjector<SessionRatingActivity> {
    /**
     * Fills the fields that the superclasses declare; it must run before any of this class's own
     * fields are assigned.
     */
    private final MembersInjector<? super SessionRatingActivity> supertypeInjector;
    private final Provider<RatingSessionRepository> repositoryProvider;
    private final Provider<AnalyticsManager> analyticsContextProvider;
    private final Provider<SessionSetService> colorProviderProvider;

    public SessionRatingActivity_MembersInjector(MembersInjector<? super SessionRatingActivity> supertypeInjector,
            Provider<RatingSessionRepository> repositoryProvider,
            Provider<AnalyticsManager> analyticsContextProvider,
            Provider<SessionSetService> colorProviderProvider) {
        this.supertypeInjector = supertypeInjector;
        this.repositoryProvider = repositoryProvider;
        this.analyticsContextProvider = analyticsContextProvider;
        this.colorProviderProvider = colorProviderProvider;
    }

    public static MembersInjector<SessionRatingActivity> create(MembersInjector<? super SessionRatingActivity> supertypeInjector,
            Provider<RatingSessionRepository> repositoryProvider,
            Provider<AnalyticsManager> analyticsContextProvider,
            Provider<SessionSetService> colorProviderProvider) {
        return new SessionRatingActivity_MembersInjector(supertypeInjector, repositoryProvider,
                analyticsContextProvider, colorProviderProvider);
    }

    @Override
    public void injectMembers(SessionRatingActivity instance) {
        // A null activity fails at once, before any provider is asked for a value, so no
        // dependency is created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled first, so the three assignments below always come after
        // them and are the last to be applied.
        supertypeInjector.injectMembers(instance);
        instance.repository = repositoryProvider.get();
        instance.analyticsContext = analyticsContextProvider.get();
        // colorProvider receives a SessionSetService, which is the type its provider supplies.
        instance.colorProvider = colorProviderProvider.get();
    }
}
