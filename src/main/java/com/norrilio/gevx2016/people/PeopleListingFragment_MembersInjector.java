/*
 * Dagger members injector for PeopleListingFragment. It first runs the supertype injector, then
 * copies one value from each of fourteen providers into fragment fields, and finally casts the
 * session provider's value into the session field. The session provider is not a constructor
 * argument: create sets it after construction, so the injector relies on being built through
 * create. Providers are stored at construction and asked only inside injectMembers, once per field
 * per call.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.pubnub.json.PersonFilter;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the people list's fields after the ones every BaseEventFragment shares.
 */
public final class PeopleListingFragment_MembersInjector implements MembersInjector<PeopleListingFragment> {
    /**
     * Runs before this class's own assignments, so anything the supertype injection sets is in
     * place first, and the assignments here win for any field both touch.
     */
    private final MembersInjector<? super PeopleListingFragment> supertypeInjector;
    /**
     * Each provider pairs with the fragment field of the same stem in injectMembers; for example,
     * preferenceStoreProvider supplies a JobScheduler into preferenceStore, so the names follow
     * the fields, not the provided types.
     */
    private final Provider<DataManager> dataSourceProvider;
    private final Provider<JobScheduler> preferenceStoreProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<AppPreferences> appStateProvider;
    private final Provider<JobManager> trackerProvider;
    /**
     * Typed as the composite PeopleDataSource, so the fragment gets both the store and the manager
     * sides through categoryRepository.
     */
    private final Provider<PeopleDataSource> categoryRepositoryProvider;
    private final Provider<ExecutorProvider> imageLoaderProvider;
    private final Provider<BannerManager> bannerManagerProvider;
    private final Provider<PersonFilter> personMapperProvider;
    private final Provider<UIConfigManager> configProvider;
    private final Provider<HelloRepository> accountStoreProvider;
    private final Provider<MeetingService> meetingsRepositoryProvider;
    private final Provider<HelloConfigSource> featureConfigProvider;
    private final Provider<HelloSessionApi> loginStoreProvider;

    public PeopleListingFragment_MembersInjector(MembersInjector<? super PeopleListingFragment> supertypeInjector,
            Provider<DataManager> dataSourceProvider,
            Provider<JobScheduler> preferenceStoreProvider, Provider<Bus> eventBusProvider,
            Provider<AppPreferences> appStateProvider, Provider<JobManager> trackerProvider,
            Provider<PeopleDataSource> categoryRepositoryProvider,
            Provider<ExecutorProvider> imageLoaderProvider,
            Provider<BannerManager> bannerManagerProvider,
            Provider<PersonFilter> personMapperProvider, Provider<UIConfigManager> configProvider,
            Provider<HelloRepository> accountStoreProvider,
            Provider<MeetingService> meetingsRepositoryProvider,
            Provider<HelloConfigSource> featureConfigProvider,
            Provider<HelloSessionApi> loginStoreProvider) {
        this.supertypeInjector = supertypeInjector;
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.eventBusProvider = eventBusProvider;
        this.appStateProvider = appStateProvider;
        this.trackerProvider = trackerProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.bannerManagerProvider = bannerManagerProvider;
        this.personMapperProvider = personMapperProvider;
        this.configProvider = configProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.meetingsRepositoryProvider = meetingsRepositoryProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.loginStoreProvider = loginStoreProvider;
    }

    /**
     * Declared after the constructor and left null by it; only create assigns it, and
     * injectMembers reads it last.
     */
    private Provider<? extends com.norrilio.gevx2016.session.Session2> sessionProvider;

    /**
     * Takes sessionProvider as a sixteenth argument that the constructor does not accept, bounded
     * as ? extends Session2.
     */
    public static MembersInjector<PeopleListingFragment> create(MembersInjector<? super PeopleListingFragment> supertypeInjector,
            Provider<DataManager> dataSourceProvider,
            Provider<JobScheduler> preferenceStoreProvider, Provider<Bus> eventBusProvider,
            Provider<AppPreferences> appStateProvider, Provider<JobManager> trackerProvider,
            Provider<PeopleDataSource> categoryRepositoryProvider,
            Provider<ExecutorProvider> imageLoaderProvider,
            Provider<BannerManager> bannerManagerProvider,
            Provider<PersonFilter> personMapperProvider, Provider<UIConfigManager> configProvider,
            Provider<HelloRepository> accountStoreProvider,
            Provider<MeetingService> meetingsRepositoryProvider,
            Provider<HelloConfigSource> featureConfigProvider,
            Provider<HelloSessionApi> loginStoreProvider,
            Provider<? extends com.norrilio.gevx2016.session.Session2> sessionProvider) {
        PeopleListingFragment_MembersInjector injector = new PeopleListingFragment_MembersInjector(supertypeInjector, dataSourceProvider,
                preferenceStoreProvider, eventBusProvider, appStateProvider, trackerProvider,
                categoryRepositoryProvider, imageLoaderProvider, bannerManagerProvider,
                personMapperProvider, configProvider, accountStoreProvider, meetingsRepositoryProvider,
                featureConfigProvider, loginStoreProvider);
        // Set directly on the new injector before it is returned, so every injector from create
        // has all fifteen providers.
        injector.sessionProvider = sessionProvider;
        return injector;
    }

    @Override
    public void injectMembers(PeopleListingFragment instance) {
        // Checked before the supertype injector runs, so a null fragment reaches no provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields first, then the fragment's own fields in the order the providers are
        // declared.
        supertypeInjector.injectMembers(instance);
        // Each get happens on every injection, so a recreated fragment gets whatever the provider
        // yields then: a scoped provider repeats its instance, and an unscoped one makes a new
        // one.
        instance.dataSource = dataSourceProvider.get();
        instance.preferenceStore = preferenceStoreProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.appState = appStateProvider.get();
        instance.tracker = trackerProvider.get();
        instance.categoryRepository = categoryRepositoryProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.bannerManager = bannerManagerProvider.get();
        instance.personMapper = personMapperProvider.get();
        instance.config = configProvider.get();
        instance.accountStore = accountStoreProvider.get();
        instance.meetingsRepository = meetingsRepositoryProvider.get();
        instance.featureConfig = featureConfigProvider.get();
        instance.loginStore = loginStoreProvider.get();
        // The provider is typed as Session2 but the field takes a SessionManager, so the value it
        // supplies must be a SessionManager for this cast to succeed.
        instance.session = (com.norrilio.gevx2016.session.SessionManager) sessionProvider.get();
    }
}
