/*
 * Implements Dagger's MembersInjector for PersonDetailFragment. create wraps a supertype injector
 * and seventeen Providers. injectMembers first runs the supertype injector, then assigns one get()
 * from each Provider to the matching package-visible field of the fragment. Fields are set in a
 * fixed order, and nothing here checks that a Provider returns non-null, so a null binding ends up
 * as a null field. The fragment must be injected before listeners that read these fields run, such
 * as AgendaItemListener using urlRouter and NoteClickListener using noteRepository.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.storage.DataManager;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the person detail screen's fields after the ones every BaseEventFragment shares.
 */
public final class PersonDetailFragment_MembersInjector implements MembersInjector<PersonDetailFragment> {
    /**
     * Injects the fields declared by supertypes of PersonDetailFragment; it runs first, so the
     * fragment's own fields are filled on top of an already-injected base.
     */
    private final MembersInjector<? super PersonDetailFragment> supertypeInjector;
    /**
     * Each Provider below feeds exactly one fragment field, named as the provider without the
     * Provider suffix. The type argument, such as JobScheduler for profileRepositoryProvider, is
     * what that field receives.
     */
    private final Provider<DataManager> helperProvider;
    private final Provider<JobScheduler> profileRepositoryProvider;
    private final Provider<RatingSessionRepository> ratingRepositoryProvider;
    private final Provider<PeopleRepository2> peopleRepositoryProvider;
    private final Provider<NoteRepository> noteRepositoryProvider;
    private final Provider<JobManager> urlRouterProvider;
    private final Provider<AnalyticsManager> analyticsTrackerProvider;
    private final Provider<SessionSetService> agendaPresenterProvider;
    private final Provider<ConfigProvider> webNavigatorProvider;
    private final Provider<HelloRepository> helloServiceProvider;
    private final Provider<MeetingService> meetingServiceProvider;
    private final Provider<NotificationsService> speakerServiceProvider;
    private final Provider<Session2> userSessionProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<BannerManager> bannerManagerProvider;
    private final Provider<HelloSessionApi> helloListenerRegistryProvider;
    private final Provider<HelloConfigSource> helloSettingsProvider;

    /**
     * Stores the providers without calling get, so no dependency is built until injectMembers
     * runs, and every later injection asks each provider again.
     */
    public PersonDetailFragment_MembersInjector(MembersInjector<? super PersonDetailFragment> supertypeInjector,
            Provider<DataManager> helperProvider, Provider<JobScheduler> profileRepositoryProvider,
            Provider<RatingSessionRepository> ratingRepositoryProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider,
            Provider<NoteRepository> noteRepositoryProvider, Provider<JobManager> urlRouterProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider,
            Provider<SessionSetService> agendaPresenterProvider,
            Provider<ConfigProvider> webNavigatorProvider,
            Provider<HelloRepository> helloServiceProvider,
            Provider<MeetingService> meetingServiceProvider,
            Provider<NotificationsService> speakerServiceProvider,
            Provider<Session2> userSessionProvider, Provider<Bus> eventBusProvider,
            Provider<BannerManager> bannerManagerProvider,
            Provider<HelloSessionApi> helloListenerRegistryProvider,
            Provider<HelloConfigSource> helloSettingsProvider) {
        this.supertypeInjector = supertypeInjector;
        this.helperProvider = helperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
        this.peopleRepositoryProvider = peopleRepositoryProvider;
        this.noteRepositoryProvider = noteRepositoryProvider;
        this.urlRouterProvider = urlRouterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.agendaPresenterProvider = agendaPresenterProvider;
        this.webNavigatorProvider = webNavigatorProvider;
        this.helloServiceProvider = helloServiceProvider;
        this.meetingServiceProvider = meetingServiceProvider;
        this.speakerServiceProvider = speakerServiceProvider;
        this.userSessionProvider = userSessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.bannerManagerProvider = bannerManagerProvider;
        this.helloListenerRegistryProvider = helloListenerRegistryProvider;
        this.helloSettingsProvider = helloSettingsProvider;
    }

    /**
     * Only forwards its arguments to the constructor in the same order, with no checks, so a null
     * provider surfaces only as a NullPointerException when injectMembers calls it.
     */
    public static MembersInjector<PersonDetailFragment> create(MembersInjector<? super PersonDetailFragment> supertypeInjector,
            Provider<DataManager> helperProvider, Provider<JobScheduler> profileRepositoryProvider,
            Provider<RatingSessionRepository> ratingRepositoryProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider,
            Provider<NoteRepository> noteRepositoryProvider, Provider<JobManager> urlRouterProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider,
            Provider<SessionSetService> agendaPresenterProvider,
            Provider<ConfigProvider> webNavigatorProvider,
            Provider<HelloRepository> helloServiceProvider,
            Provider<MeetingService> meetingServiceProvider,
            Provider<NotificationsService> speakerServiceProvider,
            Provider<Session2> userSessionProvider, Provider<Bus> eventBusProvider,
            Provider<BannerManager> bannerManagerProvider,
            Provider<HelloSessionApi> helloListenerRegistryProvider,
            Provider<HelloConfigSource> helloSettingsProvider) {
        return new PersonDetailFragment_MembersInjector(supertypeInjector, helperProvider,
                profileRepositoryProvider, ratingRepositoryProvider, peopleRepositoryProvider,
                noteRepositoryProvider, urlRouterProvider, analyticsTrackerProvider,
                agendaPresenterProvider, webNavigatorProvider, helloServiceProvider,
                meetingServiceProvider, speakerServiceProvider, userSessionProvider, eventBusProvider,
                bannerManagerProvider, helloListenerRegistryProvider, helloSettingsProvider);
    }

    @Override
    public void injectMembers(PersonDetailFragment instance) {
        // Rejects null with a message before any provider is touched, so a failed call invokes
        // none of them.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the assignments below, so base-class fields are in place by the time any
        // fragment field is set.
        supertypeInjector.injectMembers(instance);
        // get() is called on every injection; whether it returns a shared or a new instance
        // depends on the binding's scope, so two fragments may or may not share these objects.
        instance.helper = helperProvider.get();
        instance.profileRepository = profileRepositoryProvider.get();
        instance.ratingRepository = ratingRepositoryProvider.get();
        instance.peopleRepository = peopleRepositoryProvider.get();
        // NoteClickListener reads noteRepository on each click to decide whether the note screen
        // opens for editing.
        instance.noteRepository = noteRepositoryProvider.get();
        // urlRouter receives the JobManager that AgendaItemListener uses to queue its
        // AnalyticsResourceJob after a session tap.
        instance.urlRouter = urlRouterProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.agendaPresenter = agendaPresenterProvider.get();
        instance.webNavigator = webNavigatorProvider.get();
        instance.helloService = helloServiceProvider.get();
        instance.meetingService = meetingServiceProvider.get();
        instance.speakerService = speakerServiceProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.bannerManager = bannerManagerProvider.get();
        instance.helloListenerRegistry = helloListenerRegistryProvider.get();
        // If any get() throws, the fields after it stay unassigned while those before it are
        // already set, leaving the fragment partly injected.
        instance.helloSettings = helloSettingsProvider.get();
    }
}
