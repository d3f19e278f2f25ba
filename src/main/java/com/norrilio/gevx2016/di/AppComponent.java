/*
 * Declares the shared contract that ActivityComponent and FragmentComponent extend: no-argument
 * getters that hand out app-wide objects such as the Retrofit client, the Room database, an Otto
 * Bus, a JobManager and many repositories, plus void methods that each take one target object,
 * from screens, presenters, fragments and activities to services, repositories and a long run of
 * job classes. The interface holds no constants or state; what each getter returns and what each
 * void method does to its target are fixed entirely by the implementing class. Every member added
 * here must also be implemented by whatever implements either subinterface.
 */
package com.norrilio.gevx2016.di;

import android.content.Context;

import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.detail.AgendaPresenter;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.eventlogin.EventLoginPresenter;
import com.norrilio.gevx2016.gallery.repository.BusPhotoLoader;
import com.norrilio.gevx2016.hello.repository.HelloRepositoryImpl;
import com.norrilio.gevx2016.hello.sync.HelloConfigManager;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.photos.activity.PhotoDetailActivity;
import com.norrilio.gevx2016.session.Session2;

import androidx.core.app.NotificationManagerCompat;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivity;
import com.norrilio.gevx2016.activity.ratesession.data.RatingApiClient;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.aws.AWSEnterPasswordActivity;
import com.norrilio.gevx2016.aws.AWSForgotPasswordActivity;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.AWSSetPasswordActivity;
import com.norrilio.gevx2016.aws.AWSVerifyCodeActivity;
import com.norrilio.gevx2016.aws.pool.UserPoolProvider;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.auth.AWSUserManager;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.banner.BannerService;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.companies.network.NetworkCompanyRepository;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.detail.CompaniesScreen;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsPresenter;
import com.norrilio.gevx2016.detail.FeaturedPresenter;
import com.norrilio.gevx2016.detail.GenericScreen;
import com.norrilio.gevx2016.detail.NotificationPresenter;
import com.norrilio.gevx2016.detail.PeoplePresenter;
import com.norrilio.gevx2016.detail.SessionSetsScreen;
import com.norrilio.gevx2016.detail.SessionsScreen;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsFetcher;
import com.norrilio.gevx2016.injection.FeaturedItemFragment;
import com.norrilio.gevx2016.injection.service.FeaturedApiRepository;
import com.norrilio.gevx2016.job.api.AuthPostJob;
import com.norrilio.gevx2016.job.api.AwsUserLogsPostJob;
import com.norrilio.gevx2016.job.api.EventLogInPostJob;
import com.norrilio.gevx2016.job.api.MessageLogPostJob;
import com.norrilio.gevx2016.job.api.ValidatePasscodeJob;
import com.norrilio.gevx2016.job.sync.ConfigSyncJob;
import com.norrilio.gevx2016.job.sync.FeaturedItemSyncJob;
import com.norrilio.gevx2016.job.tasks.AccessTokenGetJob;
import com.norrilio.gevx2016.job.tasks.AppInitializationJob;
import com.norrilio.gevx2016.job.tasks.AttendeeCategoryGetJob;
import com.norrilio.gevx2016.job.tasks.BannerConfigGetJob;
import com.norrilio.gevx2016.job.tasks.CompanyCategoriesGetJob;
import com.norrilio.gevx2016.job.tasks.CompanyFetchJob;
import com.norrilio.gevx2016.job.tasks.ConversationSyncJob;
import com.norrilio.gevx2016.job.tasks.DeviceTokenPostJob;
import com.norrilio.gevx2016.job.tasks.EventConfigGetJob;
import com.norrilio.gevx2016.job.tasks.ExhibitorGetJob;
import com.norrilio.gevx2016.job.tasks.FeaturedItemGetJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanGetJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanJob;
import com.norrilio.gevx2016.job.tasks.GroupGetJob;
import com.norrilio.gevx2016.job.tasks.GroupListGetJob;
import com.norrilio.gevx2016.job.tasks.HelloConfigGetJob;
import com.norrilio.gevx2016.job.tasks.HelloJob;
import com.norrilio.gevx2016.job.tasks.HelloReactionJob;
import com.norrilio.gevx2016.job.tasks.HelloRequestJob;
import com.norrilio.gevx2016.job.tasks.MapJob;
import com.norrilio.gevx2016.job.tasks.MeetingSlotsGetJob;
import com.norrilio.gevx2016.job.tasks.MeetingsGetJob;
import com.norrilio.gevx2016.job.tasks.MenusGetJob;
import com.norrilio.gevx2016.job.tasks.MultiGroupGetJob;
import com.norrilio.gevx2016.job.tasks.PageDetailGetJob;
import com.norrilio.gevx2016.job.tasks.PageDetailListGetJob;
import com.norrilio.gevx2016.job.tasks.PeopleAvatarDownloadJob;
import com.norrilio.gevx2016.job.tasks.PeopleGetJob;
import com.norrilio.gevx2016.job.tasks.PersonFetchJob;
import com.norrilio.gevx2016.job.tasks.PhotoCategoriesGetJob;
import com.norrilio.gevx2016.job.tasks.PhotosDownloadJob;
import com.norrilio.gevx2016.job.tasks.PhotosGetJob;
import com.norrilio.gevx2016.job.tasks.PrivateAppsGetJob;
import com.norrilio.gevx2016.job.tasks.ProfilePostJob;
import com.norrilio.gevx2016.job.tasks.RateSettingsGetJob;
import com.norrilio.gevx2016.job.tasks.SessionFetchJob;
import com.norrilio.gevx2016.job.tasks.SessionGetJob;
import com.norrilio.gevx2016.job.tasks.SessionListGetJob;
import com.norrilio.gevx2016.job.tasks.SessionSetGetJob;
import com.norrilio.gevx2016.job.tasks.SessionSetJob;
import com.norrilio.gevx2016.job.tasks.SessionsSyncJob;
import com.norrilio.gevx2016.job.tasks.SpeakerCategoryJob;
import com.norrilio.gevx2016.job.tasks.SpeakersByIdsJob;
import com.norrilio.gevx2016.job.tasks.SponsorLogoDownloadJob;
import com.norrilio.gevx2016.job.tasks.SponsorLogoJob;
import com.norrilio.gevx2016.job.tasks.SponsorsGetJob;
import com.norrilio.gevx2016.job.tasks.TagsJob;
import com.norrilio.gevx2016.job.tasks.UserAvatarPostJob;
import com.norrilio.gevx2016.job.tasks.UserGetJob;
import com.norrilio.gevx2016.job.tasks.UserProfileJob;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJob;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJob2;
import com.norrilio.gevx2016.job.tasks.WebUrlGetJob;
import com.norrilio.gevx2016.job.tasks.WebUrlJob;
import com.norrilio.gevx2016.maps.repository.EventBusMapsRepository;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.meetings.MeetingsActivity;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.meetings.cache.MeetingCache;
import com.norrilio.gevx2016.meetings.remote.MeetingRemote;
import com.norrilio.gevx2016.menu.SubMenuFragment;
import com.norrilio.gevx2016.menu.cache.MenuSource;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.list.NotificationDetailFragment;
import com.norrilio.gevx2016.notification.list.NotificationListFragment;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.people.remote.NetworkPeopleRepository;
import com.norrilio.gevx2016.privacy.PrivateAppService;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.repository.remote.PrivateAppRemoteRepository;
import com.norrilio.gevx2016.services.MyGcmListenerService;
import com.norrilio.gevx2016.services.RegistrationIntentService;
import com.norrilio.gevx2016.services.UnregisterIntentService;
import com.norrilio.gevx2016.agenda.sessions.SessionApiImpl;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.presenter.data.SessionSetRepository;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import retrofit2.Retrofit;

/**
 * Members are spread between getters and one-argument void methods in no fixed grouping; their
 * order has no effect on callers or implementations, since Java interface members carry no
 * ordering.
 */
public interface AppComponent {


    /**
     * These getters take no arguments, so the implementation alone decides whether each call
     * builds a new object or returns one it keeps; nothing in the declarations fixes that.
     */
    AWSAccountManager getAwsAccountManager();

    /**
     * Typed as Retrofit itself rather than a service interface, so callers that need one must
     * build it from this client with Retrofit.create.
     */
    Retrofit getRestClient();

    UIConfigManager getUiConfigManager();

    ExecutorProvider getExecutorProvider();

    /**
     * Sits beside repository getters such as getNoteRepository and getSessionRepository, so code
     * can reach storage either through the database object or through a repository; the interface
     * does not say which the repositories use underneath.
     */
    ActigageRoomDatabase getRoomDatabase();

    NoteRepository getNoteRepository();

    SessionRepository getSessionRepository();

    RatingSessionRepository getRatingSessionRepository();

    MessageCache getMessageCache();

    /**
     * The declared return type is NotificationsService, so callers get only that type's members,
     * whatever the getter's name suggests.
     */
    NotificationsService getNotificationRepository();

    EventApi getEventApi();

    MapsRepository getMapsRepository();

    /**
     * Returns an android.content.Context; the declaration does not say which kind of context it
     * is, so callers should not depend on a particular one.
     */
    Context getContext();

    MeetingService getMeetingService();

    BannerManager getBannerManager();

    UpdateTracker getUpdateTracker();

    ThemeManager getThemeManager();

    AnalyticsManager getAnalyticsManager();

    /**
     * The declared return type is PubnubManager; its own members, not the getter's name, define
     * what a caller can do with the result.
     */
    PubnubManager getCredentialStore();

    /**
     * From here the void methods take one target and return nothing, so any effect lands on the
     * target or inside the implementation, and the caller gets no result back to check what was
     * set.
     */
    void injectSessionSetsScreen(SessionSetsScreen target);

    void injectSessionsScreen(SessionsScreen target);

    void injectGenericScreen(GenericScreen target);

    void injectCompaniesScreen(CompaniesScreen target);

    void injectExhibitorsPresenter(ExhibitorsPresenter target);

    /**
     * The inject overloads starting here, and every other inject overload in this interface and
     * its subinterfaces, are chosen by Java from the compile-time type of the argument, so passing
     * a reference typed as a supertype either selects a different overload or fails to compile.
     */
    void inject(FeaturedPresenter target);

    void inject(NotificationPresenter target);

    void inject(PeoplePresenter target);

    void injectAddNotesList(AddNotesListFragment addNotesListFragment);

    void injectEventPasscode(EventContainerPasscodeActivity eventContainerPasscodeActivity);

    void injectRatingApiClient(RatingApiClient ratingApiClient);

    /**
     * Java picks the most specific applicable overload, so adding an inject overload for a common
     * supertype of these activities would leave calls with exact types unchanged but make calls
     * through that supertype compile against the new method.
     */
    void inject(AWSEnterPasswordActivity awsEnterPasswordActivity);

    void inject(AWSForgotPasswordActivity awsForgotPasswordActivity);

    void inject(AWSLoginActivity awsLoginActivity);

    void inject(AWSSetPasswordActivity awsSetPasswordActivity);

    /**
     * Unlike the other authentication activities, AWSVerifyCodeActivity has its own method name,
     * so it never takes part in inject overload resolution.
     */
    void injectAwsVerifyCode(AWSVerifyCodeActivity verifyCodeActivity);

    /**
     * AWSUserManager and BannerService are non-screen objects passed in as targets, so code that
     * creates them needs a component reference to make this call.
     */
    void inject(AWSUserManager awsUserManager);

    void injectBannerService(BannerService bannerService);

    void inject(ExhibitorListFragment exhibitorListFragment);

    void inject(ExhibitorListingFragment exhibitorListingFragment);

    void inject(ExhibitorDetailPageFragment exhibitorDetailFragment2);

    void injectSponsorsFetcher(SponsorsFetcher sponsorsFetcher);

    void injectFeaturedApiRepository(FeaturedApiRepository featuredApiRepository);

    void injectFeaturedItem(FeaturedItemFragment featuredItemFragment);

    /**
     * Job classes from here to injectFeaturedItemSyncJob mix bare inject overloads with named
     * injectX methods; the form a job uses is fixed at its call site, so renaming a method breaks
     * every caller compiled against the old name.
     */
    void injectSessionSetJob(SessionSetJob sessionSetJob);

    void inject(MeetingsGetJob meetingsGetJob);

    void injectRateSettingsGetJob(RateSettingsGetJob rateSettingsGetJob);

    void injectEventConfigGetJob(EventConfigGetJob eventConfigGetJob);

    void inject(PageDetailListGetJob pageDetailListGetJob);

    void inject(PageDetailGetJob pageDetailGetJob);

    void inject(BannerConfigGetJob bannerConfigGetJob);

    void inject(HelloConfigGetJob helloConfigGetJob);

    void injectHelloRequestJob(HelloRequestJob helloRequestJob);

    void inject(HelloReactionJob helloReactionJob);

    void inject(SessionListGetJob sessionListGetJob);

    void inject(SessionSetGetJob sessionSetGetJob);

    void inject(MultiGroupGetJob multiGroupGetJob);

    void inject(GroupListGetJob groupListGetJob);

    void inject(GroupGetJob groupGetJob);

    void inject(SessionGetJob sessionGetJob);

    void inject(FloorPlanGetJob floorPlanGetJob);

    void injectAppInitializationJob(AppInitializationJob appInitializationJob);

    void injectTagsJob(TagsJob tagsJob);

    void injectFloorPlanJob(FloorPlanJob floorPlanJob);

    void injectSponsorLogoJob(SponsorLogoJob sponsorLogoJob);

    void inject(ConversationSyncJob conversationSyncJob);

    void injectMapJob(MapJob mapJob);

    void injectSessionsSyncJob(SessionsSyncJob sessionsSyncJob);

    void inject(SponsorsGetJob sponsorsGetJob);

    void injectHelloJob(HelloJob helloJob);

    void injectUserProfileJob(UserProfileJob userProfileJob);

    void inject(PrivateAppsGetJob privateAppsGetJob);

    void inject(ExhibitorGetJob exhibitorGetJob);

    void inject(PhotosGetJob photosGetJob);

    void inject(SponsorLogoDownloadJob sponsorLogoDownloadJob);

    void inject(FeaturedItemGetJob featuredItemGetJob);

    void injectPhotoCategoriesGetJob(PhotoCategoriesGetJob photoCategoriesGetJob);

    void inject(ProfilePostJob profilePostJob);

    void inject(PeopleAvatarDownloadJob peopleAvatarDownloadJob);

    void injectAttendeeCategoryGetJob(AttendeeCategoryGetJob attendeeCategoryGetJob);

    void injectPhotosDownloadJob(PhotosDownloadJob photosDownloadJob);

    void inject(UserAvatarPostJob userAvatarPostJob);

    void inject(MenusGetJob menusGetJob);

    void injectCompanyFetchJob(CompanyFetchJob companyFetchJob);

    void injectWebUrlGetJob(WebUrlGetJob webUrlGetJob);

    void injectSessionFetchJob(SessionFetchJob sessionFetchJob);

    void injectWebUrlJob(WebUrlJob webUrlJob);

    void injectMeetingSlotsGetJob(MeetingSlotsGetJob meetingSlotsGetJob);

    void injectPersonFetchJob(PersonFetchJob personFetchJob);

    void inject(CompanyCategoriesGetJob companyCategoriesGetJob);

    void inject(SpeakersByIdsJob speakersByIdsJob);

    void injectSpeakerCategoryJob(SpeakerCategoryJob speakerCategoryJob);

    void injectDeviceTokenPostJob(DeviceTokenPostJob deviceTokenPostJob);

    void inject(AccessTokenGetJob accessTokenGetJob);

    /**
     * VerifyEmailJob and VerifyEmailJob2 are separate types with separate methods,
     * injectVerifyEmailJob and an inject overload, so each class needs its own call unless one
     * type extends the other.
     */
    void injectVerifyEmailJob(VerifyEmailJob verifyEmailJob);

    void inject(PeopleGetJob peopleGetJob);

    void inject(UserGetJob userGetJob);

    void inject(VerifyEmailJob2 verifyEmailJob2);

    void inject(AuthPostJob authPostJob);

    void inject(AwsUserLogsPostJob awsUserLogsPostJob);

    void inject(ValidatePasscodeJob validatePasscodeJob);

    void inject(EventLogInPostJob eventLogInPostJob);

    void inject(MessageLogPostJob messageLogPostJob);

    void injectConfigSyncJob(ConfigSyncJob configSyncJob);

    void injectFeaturedItemSyncJob(FeaturedItemSyncJob featuredItemSyncJob);

    /**
     * NotificationDetailFragment and NotificationListFragment are declared here rather than in
     * FragmentComponent, so any of the three interface types can serve them.
     */
    void inject(NotificationDetailFragment notificationDetailFragment);

    void inject(NotificationListFragment notificationListFragment);

    void injectEventBusMapsRepository(EventBusMapsRepository eventBusMapsRepository);

    /**
     * MeetingsActivity is likewise declared here rather than in ActivityComponent, so code holding
     * only an AppComponent can call this method.
     */
    void injectMeetings(MeetingsActivity meetingsActivity);

    /**
     * Cache, remote and repository classes from here to injectPrivateAppRemoteRepository are
     * targets too, so each must be handed to a component after it is created before the
     * implementation can act on it.
     */
    void inject(MeetingCache meetingCache);

    void inject(MeetingRemote meetingRemote);

    void injectSessionApi(SessionApiImpl sessionApiImpl);

    void injectNetworkCompanyRepository(NetworkCompanyRepository networkCompanyRepository);

    void injectSessionSetRepository(SessionSetRepository sessionSetRepository);

    void injectNetworkPeopleRepository(NetworkPeopleRepository networkPeopleRepository);

    void injectPrivateAppService(PrivateAppService target);

    void injectPrivateAppRemoteRepository(PrivateAppRemoteRepository privateAppRemoteRepository);

    void injectSubMenuFragment(SubMenuFragment subMenuFragment);

    /**
     * These three service targets need only an AppComponent, not the activity or fragment
     * interfaces, to be passed in.
     */
    void inject(MyGcmListenerService myGcmListenerService);

    void inject(RegistrationIntentService registrationIntentService);

    void inject(UnregisterIntentService unregisterIntentService);

    /**
     * Getters resume after the injection methods; callers reach them the same way whatever their
     * position in the interface.
     */
    PrivateAppStateMachine getPrivateAppStateMachine();

    DisplayImageOptions getDisplayImageOptions();

    DataManager getDataManager();

    /**
     * Written with the fully qualified Otto type instead of an import; callers post events and
     * register subscribers through Otto's own post and register methods on the returned Bus.
     */
    com.squareup.otto.Bus getEventBus();


    MenuSource getMenuSource();

    AppPreferences getAppPreferences();

    ResourceStrings getResourceStrings();

    UserPoolProvider getUserPoolProvider();

    SponsorsDataSource getSponsorsDataSource();

    ExhibitorDataSource getExhibitorDataSource();

    /**
     * Returns the Android Priority Job Queue JobManager, written fully qualified like getEventBus;
     * callers enqueue work through its own methods such as addJobInBackground.
     */
    com.path.android.jobqueue.JobManager getJobManager();

    ConfigProvider getAppConfig();

    CompanyRepository getCompanyRepository();

    SessionSetService getSessionSetService();

    PeopleRepository getPeopleRepository();

    NotificationManagerCompat getNotificationManager();

    /**
     * getCacheComponent and getGuestComponent return Session2 and AuthInterceptor, while
     * getUtilsComponent repeats getExecutorProvider's ExecutorProvider type and getCommonComponent
     * repeats getAppPreferences' AppPreferences type; the interface alone does not say whether
     * each pair hands out one shared instance.
     */
    Session2 getCacheComponent();

    AuthInterceptor getGuestComponent();

    ExecutorProvider getUtilsComponent();

    AppPreferences getCommonComponent();

    /**
     * Takes the same BaseActivity type as injectDialog in ActivityComponent; as a distinct name it
     * never competes with the inject overloads during resolution.
     */
    void attach(BaseActivity activity);

    /**
     * PhotoDetailActivity has this overload here and injectPhotoDetail in ActivityComponent, so
     * code holding an ActivityComponent can reach it through either method, and the implementation
     * decides whether the two act alike.
     */
    void inject(PhotoDetailActivity photoDetailActivity);

    void inject(AgendaPresenter agendaPresenter);

    /**
     * Each remaining method has a unique name, so adding or removing one cannot shift which
     * overload existing inject calls resolve to.
     */
    void injectAnalyticsResourceJob(AnalyticsResourceJob analyticsResourceJob);

    void injectHelloRepository(HelloRepositoryImpl helloRepository);

    void injectHelloConfigManager(HelloConfigManager helloConfigManager);

    void injectJobScheduler(JobScheduler jobScheduler);

    void injectBusPhotoLoader(BusPhotoLoader busPhotoLoader);

    void injectEventLoginPresenter(EventLoginPresenter eventLoginPresenter);

}
