/*
 * Dagger members injector for PeopleListingPagerFragment. create builds it from a supertype
 * injector and five providers. injectMembers first lets the supertype injector fill the inherited
 * fields, then assigns navigator, lifecycle, eventBus, analyticsInfo and repository from a get()
 * on each provider. The providers are kept for the injector's whole life, so every injection asks
 * them again. Whether that returns a shared object or a new one depends on how each provider is
 * bound.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the people pager's fields after the ones every BaseEventFragment shares.
 */
public final class PeopleListingPagerFragment_MembersInjector implements MembersInjector<PeopleListingPagerFragment> {
    /**
     * Handles the fields declared above PeopleListingPagerFragment and always runs before this
     * class's own assignments.
     */
    private final MembersInjector<? super PeopleListingPagerFragment> supertypeInjector;
    private final Provider<JobScheduler> navigatorProvider;
    private final Provider<AppPreferences> lifecycleProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<AnalyticsManager> analyticsInfoProvider;
    private final Provider<PeopleDataSource> repositoryProvider;

    public PeopleListingPagerFragment_MembersInjector(MembersInjector<? super PeopleListingPagerFragment> supertypeInjector,
            Provider<JobScheduler> navigatorProvider, Provider<AppPreferences> lifecycleProvider,
            Provider<Bus> eventBusProvider, Provider<AnalyticsManager> analyticsInfoProvider,
            Provider<PeopleDataSource> repositoryProvider) {
        this.supertypeInjector = supertypeInjector;
        this.navigatorProvider = navigatorProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsInfoProvider = analyticsInfoProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new injector on every call; nothing is cached between calls.
     */
    public static MembersInjector<PeopleListingPagerFragment> create(MembersInjector<? super PeopleListingPagerFragment> supertypeInjector,
            Provider<JobScheduler> navigatorProvider, Provider<AppPreferences> lifecycleProvider,
            Provider<Bus> eventBusProvider, Provider<AnalyticsManager> analyticsInfoProvider,
            Provider<PeopleDataSource> repositoryProvider) {
        return new PeopleListingPagerFragment_MembersInjector(supertypeInjector, navigatorProvider,
                lifecycleProvider, eventBusProvider, analyticsInfoProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(PeopleListingPagerFragment instance) {
        // A null target fails here, before any provider is asked, so no provider has yet been
        // called when it throws.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are filled first, so they are already set by the time this class's
        // fields are assigned.
        supertypeInjector.injectMembers(instance);
        // Each get() runs now, at injection time. If one throws, the fields before it stay set and
        // the later ones stay unset.
        instance.navigator = navigatorProvider.get();
        instance.lifecycle = lifecycleProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.analyticsInfo = analyticsInfoProvider.get();
        instance.repository = repositoryProvider.get();
    }
}
