package com.norrilio.gevx2016.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivity;
import com.norrilio.gevx2016.activity.ratesession.data.RatingApiClient;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.agenda.pager.data.AgendaRemoteRepository;
import com.norrilio.gevx2016.agenda.pager.data.AgendaRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.api.service.EventService;
import com.norrilio.gevx2016.api.service.PeopleService;
import com.norrilio.gevx2016.api.service.SessionService;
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
import com.norrilio.gevx2016.common.DeviceInfo;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.companies.network.NetworkCompanyRepository;
import com.norrilio.gevx2016.config.ConfigLoader;
import com.norrilio.gevx2016.config.ConfigRepository;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.detail.CompaniesScreen;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsPresenter;
import com.norrilio.gevx2016.detail.FeaturedPresenter;
import com.norrilio.gevx2016.detail.GenericScreen;
import com.norrilio.gevx2016.detail.NotificationPresenter;
import com.norrilio.gevx2016.detail.PeoplePresenter;
import com.norrilio.gevx2016.detail.ScreenRouter;
import com.norrilio.gevx2016.detail.SessionSetsScreen;
import com.norrilio.gevx2016.detail.SessionsScreen;
import com.norrilio.gevx2016.format.Formatter;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailFragment2;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsFetcher;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsFetcher;
import com.norrilio.gevx2016.injection.FeaturedItemFragment;
import com.norrilio.gevx2016.injection.FeaturedRepository;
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
import com.norrilio.gevx2016.messaging.MessagingRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.chat.ChatPresenter;
import com.norrilio.gevx2016.messaging.conversation.ConversationPresenter;
import com.norrilio.gevx2016.messaging.remote.MessagingApi;
import com.norrilio.gevx2016.messaging.remote.MessagingRemoteRepository;
import com.norrilio.gevx2016.messaging.remote.MessagingService;
import com.norrilio.gevx2016.messaging.sync.MessageSyncManager;
import com.norrilio.gevx2016.notification.NotificationRepository;
import com.norrilio.gevx2016.notification.NotificationStore;
import com.norrilio.gevx2016.notification.remote.NotificationApi;
import com.norrilio.gevx2016.notification.list.NotificationDetailFragment;
import com.norrilio.gevx2016.notification.list.NotificationListFragment;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.people.b.NetworkPeopleRepository;
import com.norrilio.gevx2016.privacy.PrivateAppService;
import com.norrilio.gevx2016.privacy.data.PrivateAppRepository;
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
import com.norrilio.gevx2016.sync.SyncManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import retrofit2.Retrofit;

/**
 * Root contract shared by ActivityComponent and FragmentComponent: the getters return shared
 * objects, and the inject methods each take one target type.
 */
public interface AppComponent {

    /**
     * Getters with no parameters hand out one object per type; a type can appear only once as a
     * getter return here without a second differently named method.
     */
    ConfigRepository getConfigRepository();

    PrivateAppRepository getPrivateAppRepository();

    AWSAccountManager getAwsAccountManager();

    Retrofit getRestClient();

    MessagingApi getMessagingApi();

    UIConfigManager getUiConfigManager();

    ScreenRouter getScreenRouter();

    MessagingService getMessagingService();

    ExecutorProvider getExecutorProvider();

    ActigageRoomDatabase getRoomDatabase();

    NoteRepository getNoteRepository();

    SessionRepository getSessionRepository();

    RatingSessionRepository getRatingSessionRepository();

    MessageCache getMessageCache();

    NotificationRepository getNotificationRepository();

    EventApi getEventApi();

    MapsRepository getMapsRepository();

    /**
     * Returns a plain Context; callers must not assume it is any particular Activity, since
     * nothing here ties it to one.
     */
    Context getContext();

    SyncManager getSyncManager();

    NotificationStore getNotificationStore();

    MeetingService getMeetingService();

    BannerManager getBannerManager();

    UpdateTracker getUpdateTracker();

    ThemeManager getThemeManager();

    NotificationApi getNotificationApi();

    AnalyticsManager getAnalyticsManager();

    PubnubManager getCredentialStore();

    /**
     * The inject methods named per target use distinct names, so picking the right one never
     * depends on the argument's static type.
     */
    void injectSessionSetsScreen(SessionSetsScreen target);

    void injectSessionsScreen(SessionsScreen target);

    void injectGenericScreen(GenericScreen target);

    void injectCompaniesScreen(CompaniesScreen target);

    void injectExhibitorsPresenter(ExhibitorsPresenter target);

    void injectFeaturedPresenter(FeaturedPresenter target);

    void injectNotificationPresenter(NotificationPresenter target);

    void injectPeoplePresenter(PeoplePresenter target);

    void injectAddNotesList(AddNotesListFragment addNotesListFragment);

    void injectEventPasscode(EventContainerPasscodeActivity eventContainerPasscodeActivity);

    void injectRatingApiClient(RatingApiClient ratingApiClient);

    void injectAgendaRemoteRepository(AgendaRemoteRepository agendaRemoteRepository);

    void injectAWSEnterPassword(AWSEnterPasswordActivity awsEnterPasswordActivity);

    void injectAwsForgotPassword(AWSForgotPasswordActivity awsForgotPasswordActivity);

    void injectAwsLogin(AWSLoginActivity awsLoginActivity);

    void injectAwsSetPassword(AWSSetPasswordActivity awsSetPasswordActivity);

    void injectAwsVerifyCode(AWSVerifyCodeActivity verifyCodeActivity);

    void injectAwsUserManager(AWSUserManager awsUserManager);

    void injectBannerService(BannerService bannerService);

    void injectDataManager(DataManager dataManager);

    void injectConfigLoader(ConfigLoader configLoader);

    void injectExhibitorsFetcher(ExhibitorsFetcher exhibitorsFetcher);

    void injectExhibitorList(ExhibitorListFragment exhibitorListFragment);

    void injectExhibitorListing(ExhibitorListingFragment exhibitorListingFragment);

    void injectExhibitorDetailFragment2(ExhibitorDetailFragment2 exhibitorDetailFragment2);

    void injectSponsorsFetcher(SponsorsFetcher sponsorsFetcher);

    void injectFeaturedApiRepository(FeaturedApiRepository featuredApiRepository);

    void injectFeaturedItemFragment(FeaturedItemFragment featuredItemFragment);

    void injectConversationPresenter(ConversationPresenter conversationPresenter);

    void injectChatPresenter(ChatPresenter chatPresenter);

    void injectMessagingRemoteRepository(MessagingRemoteRepository messagingRemoteRepository);

    /**
     * The inject(...) overloads below share one name, so Java picks the method from the argument's
     * compile-time type. A job held in a variable of a supertype will match none of them and fail
     * to compile, rather than being routed to a subtype's method.
     */
    void inject(SessionSetJob sessionSetJob);

    void inject(MeetingsGetJob meetingsGetJob);

    void inject(RateSettingsGetJob rateSettingsGetJob);

    void inject(EventConfigGetJob eventConfigGetJob);

    void inject(PageDetailListGetJob pageDetailListGetJob);

    void inject(PageDetailGetJob pageDetailGetJob);

    void inject(BannerConfigGetJob bannerConfigGetJob);

    void inject(HelloConfigGetJob helloConfigGetJob);

    void inject(HelloRequestJob helloRequestJob);

    void inject(HelloReactionJob helloReactionJob);

    void inject(SessionListGetJob sessionListGetJob);

    void inject(SessionSetGetJob sessionSetGetJob);

    void inject(MultiGroupGetJob multiGroupGetJob);

    void inject(GroupListGetJob groupListGetJob);

    void inject(GroupGetJob groupGetJob);

    void inject(SessionGetJob sessionGetJob);

    void inject(FloorPlanGetJob floorPlanGetJob);

    /**
     * Adding a new job type means adding a new overload here; two overloads taking types in one
     * hierarchy would let the most specific compile-time match win.
     */
    void inject(AppInitializationJob appInitializationJob);

    void inject(TagsJob tagsJob);

    void inject(FloorPlanJob floorPlanJob);

    void inject(SponsorLogoJob sponsorLogoJob);

    void inject(ConversationSyncJob conversationSyncJob);

    void inject(MapJob mapJob);

    void inject(SessionsSyncJob sessionsSyncJob);

    void inject(SponsorsGetJob sponsorsGetJob);

    void inject(HelloJob helloJob);

    void inject(UserProfileJob userProfileJob);

    void inject(PrivateAppsGetJob privateAppsGetJob);

    void inject(ExhibitorGetJob exhibitorGetJob);

    void inject(PhotosGetJob photosGetJob);

    void inject(SponsorLogoDownloadJob sponsorLogoDownloadJob);

    void inject(FeaturedItemGetJob featuredItemGetJob);

    void inject(PhotoCategoriesGetJob photoCategoriesGetJob);

    void inject(ProfilePostJob profilePostJob);

    void inject(PeopleAvatarDownloadJob peopleAvatarDownloadJob);

    void inject(AttendeeCategoryGetJob attendeeCategoryGetJob);

    void inject(PhotosDownloadJob photosDownloadJob);

    void inject(UserAvatarPostJob userAvatarPostJob);

    void inject(MenusGetJob menusGetJob);

    void inject(CompanyFetchJob companyFetchJob);

    void inject(WebUrlGetJob webUrlGetJob);

    void inject(SessionFetchJob sessionFetchJob);

    void inject(WebUrlJob webUrlJob);

    void inject(MeetingSlotsGetJob meetingSlotsGetJob);

    void inject(PersonFetchJob personFetchJob);

    void inject(CompanyCategoriesGetJob companyCategoriesGetJob);

    void inject(SpeakersByIdsJob speakersByIdsJob);

    void inject(SpeakerCategoryJob speakerCategoryJob);

    void inject(DeviceTokenPostJob deviceTokenPostJob);

    void inject(AccessTokenGetJob accessTokenGetJob);

    void inject(VerifyEmailJob verifyEmailJob);

    void inject(PeopleGetJob peopleGetJob);

    void inject(UserGetJob userGetJob);

    /**
     * VerifyEmailJob and VerifyEmailJob2 are separate parameter types, so each needs its own
     * overload even though the method name is shared.
     */
    void inject(VerifyEmailJob2 verifyEmailJob2);

    void inject(AuthPostJob authPostJob);

    void inject(AwsUserLogsPostJob awsUserLogsPostJob);

    void inject(ValidatePasscodeJob validatePasscodeJob);

    void inject(EventLogInPostJob eventLogInPostJob);

    void inject(MessageLogPostJob messageLogPostJob);

    void inject(ConfigSyncJob configSyncJob);

    void inject(FeaturedItemSyncJob featuredItemSyncJob);

    void injectNotificationDetail(NotificationDetailFragment notificationDetailFragment);

    void injectNotificationList(NotificationListFragment notificationListFragment);

    void injectEventBusMapsRepository(EventBusMapsRepository eventBusMapsRepository);

    void injectMeetings(MeetingsActivity meetingsActivity);

    void injectMeetingCache(MeetingCache meetingCache);

    void injectMeetingRemote(MeetingRemote meetingRemote);

    void injectSessionApiImpl(SessionApiImpl sessionApiImpl);

    void injectNetworkCompanyRepository(NetworkCompanyRepository networkCompanyRepository);

    void injectSessionSetRepository(SessionSetRepository sessionSetRepository);

    void injectNetworkPeopleRepository(NetworkPeopleRepository networkPeopleRepository);

    /**
     * Named methods resume after the overload block; their order in this interface has no effect
     * on behavior.
     */
    void injectPrivateAppService(PrivateAppService target);

    void injectPrivateAppRemoteRepository(PrivateAppRemoteRepository privateAppRemoteRepository);

    void injectSubMenuFragment(SubMenuFragment subMenuFragment);

    void injectMyGcmListener(MyGcmListenerService myGcmListenerService);

    void injectRegistrationIntent(RegistrationIntentService registrationIntentService);

    void injectUnregisterIntent(UnregisterIntentService unregisterIntentService);

    /**
     * More getters follow the inject methods; grouping in this interface is only textual and any
     * getter may be called in any order.
     */
    PrivateAppStateMachine getPrivateAppStateMachine();

    MessageSyncManager getMessageSyncManager();

    SessionService getSessionService();

    PeopleService getPeopleService();

    DisplayImageOptions getDisplayImageOptions();

    DataManager getDataManager();

    com.squareup.otto.Bus getEventBus();

    /**
     * The app name comes back as a String through this interface rather than being read from
     * resources by callers.
     */
    String getAppName();

    AgendaRepository getAgendaRepository();

    MenuSource getMenuSource();

    MessagingRepository getMessagingRepository();

    Formatter getFormatter();

    AppPreferences getAppPreferences();

    ResourceStrings getResourceStrings();

    UserPoolProvider getUserPoolProvider();

    FeaturedRepository getFeaturedRepository();

    SponsorsDataSource getSponsorsDataSource();

    ExhibitorDataSource getExhibitorDataSource();

    EventService getEventService();

    com.path.android.jobqueue.JobManager getJobManager();

    ConfigProvider getAppConfig();

    CompanyRepository getCompanyRepository();

    DeviceInfo getDeviceInfo();

    SessionSetService getSessionSetService();

    PeopleRepository getPeopleRepository();

    NotificationManagerCompat getNotificationManager();

}
