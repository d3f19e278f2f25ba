package com.norrilio.gevx2016.di;

import android.content.Context;

import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment;
import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragmentMembersInjector;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivity;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivityMembersInjector;
import com.norrilio.gevx2016.activity.ratesession.data.RatingApiClient;
import com.norrilio.gevx2016.activity.ratesession.data.RatingApiClientMembersInjector;
import com.norrilio.gevx2016.activity.ratesession.data.RatingRemoteSource;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.agenda.AgendaFragment;
import com.norrilio.gevx2016.agenda.AgendaFragmentMembersInjector;
import com.norrilio.gevx2016.agenda.SessionDetailFragment;
import com.norrilio.gevx2016.agenda.SessionDetailFragmentMembersInjector;
import com.norrilio.gevx2016.agenda.sessions.SessionApi;
import com.norrilio.gevx2016.agenda.sessions.SessionApiImpl;
import com.norrilio.gevx2016.agenda.data.sessions.SessionApiImplMembersInjector;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.app.EventApplication;
import com.norrilio.gevx2016.app.EventApplicationMembersInjector;
import com.norrilio.gevx2016.aws.AWSEnterPasswordActivity;
import com.norrilio.gevx2016.aws.AWSEnterPasswordActivityMembersInjector;
import com.norrilio.gevx2016.aws.AWSForgotPasswordActivity;
import com.norrilio.gevx2016.aws.AWSForgotPasswordActivityMembersInjector;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.AWSLoginActivityMembersInjector;
import com.norrilio.gevx2016.aws.AWSSetPasswordActivity;
import com.norrilio.gevx2016.aws.AWSSetPasswordActivityMembersInjector;
import com.norrilio.gevx2016.aws.AWSVerifyCodeActivity;
import com.norrilio.gevx2016.aws.AWSVerifyCodeActivityMembersInjector;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.auth.AWSUserManager;
import com.norrilio.gevx2016.aws.account.AWSUserManagerMembersInjector;
import com.norrilio.gevx2016.aws.config.AWSUserPoolProvider;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.banner.BannerService;
import com.norrilio.gevx2016.banner.BannerServiceMembersInjector;
import com.norrilio.gevx2016.base.ActivityTracker;
import com.norrilio.gevx2016.base.BaseActivity;
import com.norrilio.gevx2016.base.BaseActivityMembersInjector;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.credentials.CredentialsManager;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.di.factory.AccountManagerFactory;
import com.norrilio.gevx2016.di.factory.ActivityTrackerFactory;
import com.norrilio.gevx2016.di.factory.AdapterProviderFactory;
import com.norrilio.gevx2016.di.factory.AgendaFactory;
import com.norrilio.gevx2016.di.factory.AgendaRepositoryFactory;
import com.norrilio.gevx2016.di.factory.AgendaStoreFactory;
import com.norrilio.gevx2016.di.factory.AnalyticsTrackerFactory;
import com.norrilio.gevx2016.di.factory.AppConfigFactory;
import com.norrilio.gevx2016.di.factory.AppModule;
import com.norrilio.gevx2016.di.factory.BannerManagerFactory;
import com.norrilio.gevx2016.di.factory.CompositeMessageHandlerFactory;
import com.norrilio.gevx2016.di.factory.ConfigProviderFactory;
import com.norrilio.gevx2016.di.factory.ContextFactory;
import com.norrilio.gevx2016.di.factory.CredentialStoreFactory;
import com.norrilio.gevx2016.di.factory.DatabaseFactory;
import com.norrilio.gevx2016.di.factory.DefaultMessageHandlerFactory;
import com.norrilio.gevx2016.di.factory.DeviceInfoFactory;
import com.norrilio.gevx2016.di.factory.DisplayImageOptionsFactory;
import com.norrilio.gevx2016.di.factory.EventBusFactory;
import com.norrilio.gevx2016.di.factory.ExhibitorFragmentProviderFactory;
import com.norrilio.gevx2016.di.factory.ExhibitorsLoaderFactory;
import com.norrilio.gevx2016.di.factory.FavoritesManagerFactory;
import com.norrilio.gevx2016.di.factory.FeaturedContractFactory;
import com.norrilio.gevx2016.di.factory.ItemAltProviderFactory;
import com.norrilio.gevx2016.di.factory.JobFactory;
import com.norrilio.gevx2016.di.factory.LocalMeetingServiceFactory;
import com.norrilio.gevx2016.di.factory.LocalNotificationRepositoryFactory;
import com.norrilio.gevx2016.di.factory.LocalSurveyRepositoryFactory;
import com.norrilio.gevx2016.di.factory.LoggerFactory;
import com.norrilio.gevx2016.di.factory.MapCacheFactory;
import com.norrilio.gevx2016.di.factory.MapRepositoryFactory;
import com.norrilio.gevx2016.di.factory.MapRouteFactory;
import com.norrilio.gevx2016.di.factory.MeetingServiceFactory;
import com.norrilio.gevx2016.di.factory.MeetingsRepositoryFactory;
import com.norrilio.gevx2016.di.factory.MessageFactory;
import com.norrilio.gevx2016.di.factory.MessageFormatterFactory;
import com.norrilio.gevx2016.di.factory.MessageHandlerFactory;
import com.norrilio.gevx2016.di.factory.MessageNotifierFactory;
import com.norrilio.gevx2016.di.factory.NetworkMonitorFactory;
import com.norrilio.gevx2016.di.factory.NetworkStateFactory;
import com.norrilio.gevx2016.di.factory.NoteRepositoryFactory;
import com.norrilio.gevx2016.di.factory.NotificationChannelsFactory;
import com.norrilio.gevx2016.di.factory.NotificationManagerFactory;
import com.norrilio.gevx2016.di.factory.NotificationMessageHandlerFactory;
import com.norrilio.gevx2016.di.factory.NotificationSyncManagerFactory;
import com.norrilio.gevx2016.di.factory.NullOnEmptyConverterFactory;
import com.norrilio.gevx2016.di.factory.PasscodeApiFactory;
import com.norrilio.gevx2016.di.factory.PeopleRepositoryFactory;
import com.norrilio.gevx2016.di.factory.PhotoSourceFactory;
import com.norrilio.gevx2016.di.factory.PrivateAppStateMachineFactory;
import com.norrilio.gevx2016.di.factory.PushRegistrarFactory;
import com.norrilio.gevx2016.di.factory.RateSessionProviderFactory;
import com.norrilio.gevx2016.di.factory.RatingSessionRepositoryFactory;
import com.norrilio.gevx2016.di.factory.RemoteMessageStoreFactory;
import com.norrilio.gevx2016.di.factory.RepositoryFactory;
import com.norrilio.gevx2016.di.factory.ResponseConverterFactory;
import com.norrilio.gevx2016.di.factory.RoomStateFactory;
import com.norrilio.gevx2016.di.factory.ScheduleApiFactory;
import com.norrilio.gevx2016.di.factory.ScheduleViewModelFactory;
import com.norrilio.gevx2016.di.factory.ServiceFactory;
import com.norrilio.gevx2016.di.factory.SessionFromPageProviderFactory;
import com.norrilio.gevx2016.di.factory.SessionFromThreeProviderFactory;
import com.norrilio.gevx2016.di.factory.SponsorRepositoryFactory;
import com.norrilio.gevx2016.di.factory.SponsorsDataSourceFactory;
import com.norrilio.gevx2016.di.factory.StateMachineFactory;
import com.norrilio.gevx2016.di.factory.ThemeManagerFactory;
import com.norrilio.gevx2016.di.factory.TimeProviderFactory;
import com.norrilio.gevx2016.di.factory.TrackerFactory;
import com.norrilio.gevx2016.di.factory.UserManagerFactory;
import com.norrilio.gevx2016.di.factory.UserPoolProviderFactory;
import com.norrilio.gevx2016.favorites.FavoritesManager;
import com.norrilio.gevx2016.favorites.remote.FavoritesApiClient;
import com.norrilio.gevx2016.favorites.remote.FavoritesApiClientMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailFragment2;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailFragment2MembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsApi;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsLoader;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsPresenter;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsPresenterMembersInjector;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsApi;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsFetcher;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsFetcherMembersInjector;
import com.norrilio.gevx2016.injection.FeaturedContract;
import com.norrilio.gevx2016.injection.FeaturedFragment2;
import com.norrilio.gevx2016.injection.FeaturedFragment2MembersInjector;
import com.norrilio.gevx2016.injection.FeaturedItemFragment;
import com.norrilio.gevx2016.injection.FeaturedItemFragmentMembersInjector;
import com.norrilio.gevx2016.injection.data.FeaturedApiClient;
import com.norrilio.gevx2016.injection.data.FeaturedApiClientMembersInjector;
import com.norrilio.gevx2016.job.api.AwsCredentialsJob;
import com.norrilio.gevx2016.job.api.AwsCredentialsJobMembersInjector;
import com.norrilio.gevx2016.job.api.ConfigGetJob;
import com.norrilio.gevx2016.job.api.ConfigGetJobMembersInjector;
import com.norrilio.gevx2016.job.api.EventLogInPostJob;
import com.norrilio.gevx2016.job.api.EventLogInPostJobMembersInjector;
import com.norrilio.gevx2016.job.api.UserLoginJob;
import com.norrilio.gevx2016.job.api.UserLoginJobMembersInjector;
import com.norrilio.gevx2016.job.api.ValidatePasscodeJob;
import com.norrilio.gevx2016.job.api.ValidatePasscodeJobMembersInjector;
import com.norrilio.gevx2016.job.sync.ConfigSyncJob;
import com.norrilio.gevx2016.job.sync.ConfigSyncJobMembersInjector;
import com.norrilio.gevx2016.job.sync.FeaturedItemSyncJob;
import com.norrilio.gevx2016.job.sync.FeaturedItemSyncJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.AccessTokenGetJob;
import com.norrilio.gevx2016.job.tasks.AccessTokenGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.AppConfigGetJob;
import com.norrilio.gevx2016.job.tasks.AppConfigGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.AppInitializationJob;
import com.norrilio.gevx2016.job.tasks.AppInitializationJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.AttendeeCategoryGetJob;
import com.norrilio.gevx2016.job.tasks.AttendeeCategoryGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.BannerConfigGetJob;
import com.norrilio.gevx2016.job.tasks.BannerConfigGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.ChatTokenGetJob;
import com.norrilio.gevx2016.job.tasks.ChatTokenGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.CheckInPostJob;
import com.norrilio.gevx2016.job.tasks.CheckInPostJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.CompanyCategoriesGetJob;
import com.norrilio.gevx2016.job.tasks.CompanyCategoriesGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.CompanyFetchJob;
import com.norrilio.gevx2016.job.tasks.CompanyFetchJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.ConversationSyncJob;
import com.norrilio.gevx2016.job.tasks.ConversationSyncJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.DeviceInfoPostJob;
import com.norrilio.gevx2016.job.tasks.DeviceInfoPostJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.EventConfigGetJob;
import com.norrilio.gevx2016.job.tasks.EventConfigGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.ExhibitorGetJob;
import com.norrilio.gevx2016.job.tasks.ExhibitorGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.FeaturedItemGetJob;
import com.norrilio.gevx2016.job.tasks.FeaturedItemGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.FloorPlanGetJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.FloorPlanJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.GroupGetJob;
import com.norrilio.gevx2016.job.tasks.GroupGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.GroupListGetJob;
import com.norrilio.gevx2016.job.tasks.GroupListGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.HelloConfigGetJob;
import com.norrilio.gevx2016.job.tasks.HelloConfigGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.HelloJob;
import com.norrilio.gevx2016.job.tasks.HelloJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.HelloReactionJob;
import com.norrilio.gevx2016.job.tasks.HelloReactionJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.HelloRequestJob;
import com.norrilio.gevx2016.job.tasks.HelloRequestJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.MapJob;
import com.norrilio.gevx2016.job.tasks.MapJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.MeetingSlotsGetJob;
import com.norrilio.gevx2016.job.tasks.MeetingSlotsGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.MeetingsGetJob;
import com.norrilio.gevx2016.job.tasks.MeetingsGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.MenusGetJob;
import com.norrilio.gevx2016.job.tasks.MenusGetJobInjector;
import com.norrilio.gevx2016.job.tasks.MultiGroupGetJob;
import com.norrilio.gevx2016.job.tasks.MultiGroupGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PageDetailGetJob;
import com.norrilio.gevx2016.job.tasks.PageDetailGetJobInjector;
import com.norrilio.gevx2016.job.tasks.PageDetailListGetJob;
import com.norrilio.gevx2016.job.tasks.PageDetailListGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PeopleAvatarDownloadJob;
import com.norrilio.gevx2016.job.tasks.PeopleAvatarDownloadJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PeopleGetJob;
import com.norrilio.gevx2016.job.tasks.PeopleGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PersonFetchJob;
import com.norrilio.gevx2016.job.tasks.PersonFetchJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PhotoCategoriesGetJob;
import com.norrilio.gevx2016.job.tasks.PhotoCategoriesGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PhotosDownloadJob;
import com.norrilio.gevx2016.job.tasks.PhotosDownloadJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PhotosGetJob;
import com.norrilio.gevx2016.job.tasks.PhotosGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PrivateAppsGetJob;
import com.norrilio.gevx2016.job.tasks.PrivateAppsGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.ProfilePostJob;
import com.norrilio.gevx2016.job.tasks.ProfilePostJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.RateSettingsGetJob;
import com.norrilio.gevx2016.job.tasks.RateSettingsGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SessionFetchJob;
import com.norrilio.gevx2016.job.tasks.SessionFetchJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SessionGetJob;
import com.norrilio.gevx2016.job.tasks.SessionGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SessionListGetJob;
import com.norrilio.gevx2016.job.tasks.SessionListGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SessionSetGetJob;
import com.norrilio.gevx2016.job.tasks.SessionSetGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SessionSetJob;
import com.norrilio.gevx2016.job.tasks.SessionSetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SessionsSyncJob;
import com.norrilio.gevx2016.job.tasks.SessionsSyncJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SpeakerCategoryJob;
import com.norrilio.gevx2016.job.tasks.SpeakerCategoryJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SpeakersByIdsJob;
import com.norrilio.gevx2016.job.tasks.SpeakersByIdsJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SponsorLogoDownloadJob;
import com.norrilio.gevx2016.job.tasks.SponsorLogoDownloadJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.SponsorLogoJob;
import com.norrilio.gevx2016.job.tasks.SponsorLogoJobInjector;
import com.norrilio.gevx2016.job.tasks.SponsorsGetJob;
import com.norrilio.gevx2016.job.tasks.SponsorsGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.TagsJob;
import com.norrilio.gevx2016.job.tasks.TagsJobInjector;
import com.norrilio.gevx2016.job.tasks.UserAvatarPostJob;
import com.norrilio.gevx2016.job.tasks.UserAvatarPostJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.UserGetJob;
import com.norrilio.gevx2016.job.tasks.UserGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.WebUrlGetJob;
import com.norrilio.gevx2016.job.tasks.WebUrlGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.WebUrlJob;
import com.norrilio.gevx2016.job.tasks.WebUrlJobMembersInjector;
import com.norrilio.gevx2016.maps.FloorPlanFragment;
import com.norrilio.gevx2016.maps.FloorPlanFragmentMembersInjector;
import com.norrilio.gevx2016.maps.repository.EventBusMapsRepository;
import com.norrilio.gevx2016.maps.repository.EventBusMapsRepositoryMembersInjector;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.meetings.MeetingsActivity;
import com.norrilio.gevx2016.meetings.MeetingsActivityMembersInjector;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.meetings.service.local.LocalMeeting;
import com.norrilio.gevx2016.meetings.remote.MeetingRemote;
import com.norrilio.gevx2016.meetings.service.remote.MeetingRemoteMembersInjector;
import com.norrilio.gevx2016.messages.MessageHandler;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.messages.MessageCacheFactory;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.messages.format.MessageFormatter;
import com.norrilio.gevx2016.messages.list.MessageListItem;
import com.norrilio.gevx2016.messages.notify.MessageApiClient;
import com.norrilio.gevx2016.messages.notify.MessageApiClientMembersInjector;
import com.norrilio.gevx2016.messages.notify.MessageNotifier;
import com.norrilio.gevx2016.messages.notify.NotificationChannels;
import com.norrilio.gevx2016.messages.sync.MessageSyncTask;
import com.norrilio.gevx2016.messages.sync.MessageSyncTaskMembersInjector;
import com.norrilio.gevx2016.network.NetworkState;
import com.norrilio.gevx2016.network.api.ApiPathFactory;
import com.norrilio.gevx2016.network.api.AuthTokenStore;
import com.norrilio.gevx2016.network.api.AuthTokenStoreFactory;
import com.norrilio.gevx2016.network.api.BaseUrlFactory;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.api.EventApiFactory;
import com.norrilio.gevx2016.api.HostFactory;
import com.norrilio.gevx2016.network.api.HttpClientFactory;
import com.norrilio.gevx2016.api.NetworkModule;
import com.norrilio.gevx2016.network.api.NetworkMonitor;
import com.norrilio.gevx2016.api.RetrofitFactory;
import com.norrilio.gevx2016.network.api.SslSocketFactoryFactory;
import com.norrilio.gevx2016.notification.NotificationRepository;
import com.norrilio.gevx2016.notification.PushRegistrar;
import com.norrilio.gevx2016.notification.list.NotificationDetailFragment;
import com.norrilio.gevx2016.notification.list.NotificationDetailFragmentMembersInjector;
import com.norrilio.gevx2016.notification.list.NotificationListFragment;
import com.norrilio.gevx2016.notification.list.NotificationListFragmentMembersInjector;
import com.norrilio.gevx2016.notification.sync.NotificationSyncManager;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.people.b.NetworkPeopleRepository;
import com.norrilio.gevx2016.people.remote.NetworkPeopleRepositoryMembersInjector;
import com.norrilio.gevx2016.gallery.repository.BusPhotoLoader;
import com.norrilio.gevx2016.photos.data.BusPhotoLoaderMembersInjector;
import com.norrilio.gevx2016.gallery.repository.PhotoLoader;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.detail.AgendaPresenter;
import com.norrilio.gevx2016.presentation.AgendaPresenterMembersInjector;
import com.norrilio.gevx2016.detail.CompaniesScreen;
import com.norrilio.gevx2016.presentation.CompaniesScreenMembersInjector;
import com.norrilio.gevx2016.detail.FeaturedPresenter;
import com.norrilio.gevx2016.presentation.FeaturedPresenterMembersInjector;
import com.norrilio.gevx2016.detail.GenericScreen;
import com.norrilio.gevx2016.detail.GenericScreenMembersInjector;
import com.norrilio.gevx2016.detail.NotificationPresenter;
import com.norrilio.gevx2016.presentation.NotificationPresenterMembersInjector;
import com.norrilio.gevx2016.detail.PeoplePresenter;
import com.norrilio.gevx2016.presentation.PeoplePresenterMembersInjector;
import com.norrilio.gevx2016.detail.ScreenResourceNames;
import com.norrilio.gevx2016.detail.SessionSetsScreen;
import com.norrilio.gevx2016.detail.SessionSetsScreenMembersInjector;
import com.norrilio.gevx2016.detail.SessionsScreen;
import com.norrilio.gevx2016.detail.SessionsScreenMembersInjector;
import com.norrilio.gevx2016.presentation.WebScreen;
import com.norrilio.gevx2016.presentation.WebScreenMembersInjector;
import com.norrilio.gevx2016.privacy.PrivateAppService;
import com.norrilio.gevx2016.privacy.PrivateAppServiceMembersInjector;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.repository.remote.PrivateAppRemoteRepository;
import com.norrilio.gevx2016.privacy.repository.remote.PrivateAppRemoteRepositoryMembersInjector;
import com.norrilio.gevx2016.schedule.data.ScheduleApi;
import com.norrilio.gevx2016.schedule.data.ScheduleApiClient;
import com.norrilio.gevx2016.schedule.data.ScheduleApiClientMembersInjector;
import com.norrilio.gevx2016.schedule.data.ScheduleRepository;
import com.norrilio.gevx2016.services.MyGcmListenerService;
import com.norrilio.gevx2016.services.MyGcmListenerServiceMembersInjector;
import com.norrilio.gevx2016.services.RegistrationIntentService;
import com.norrilio.gevx2016.services.RegistrationIntentServiceMembersInjector;
import com.norrilio.gevx2016.services.UnregisterIntentService;
import com.norrilio.gevx2016.services.UnregisterIntentServiceMembersInjector;
import com.norrilio.gevx2016.settings.EventSettings;
import com.norrilio.gevx2016.survey.SurveyFragment;
import com.norrilio.gevx2016.survey.SurveyFragmentMembersInjector;
import com.norrilio.gevx2016.survey.data.SurveyRepository;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.util.AppExecutors;
import com.norrilio.gevx2016.util.DeviceInfo;
import com.norrilio.gevx2016.util.TimeProvider;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Holds one wiring graph for the app. Every provider wrapped in DoubleCheck yields one shared
 * instance for the life of this component, so two callers asking for the same type get the same
 * object. The few providers not wrapped (host, API path, base URL, message formatter) run their
 * factory again on every get().
 */
public final class AppComponent2 implements AppComponent {
  /**
   * Fields are written only from the two initialize methods, which the constructor runs once. A
   * field read before its assignment line is still null, and that null would be handed on to any
   * factory built from it.
   */
  private Provider<NoteRepository> noteRepositoryProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<SponsorLogoJob> sponsorLogoJobMembersInjector;
  private MembersInjector<MeetingRemote> meetingRemoteMembersInjector;
  private Provider<ScheduleApi> scheduleApiProvider;
  private MembersInjector<ConfigGetJob> configGetJobMembersInjector;
  private MembersInjector<ValidatePasscodeJob> validatePasscodeJobMembersInjector;
  private MembersInjector<BusPhotoLoader> busPhotoLoaderMembersInjector;
  private Provider<ConfigProvider> appConfigProvider;
  private MembersInjector<AwsCredentialsJob> awsCredentialsJobMembersInjector;
  private MembersInjector<SessionApiImpl> sessionApiImplMembersInjector;
  private MembersInjector<PhotosGetJob> photosGetJobMembersInjector;
  private Provider<EventSettings> eventSettingsProvider;
  private MembersInjector<UserLoginJob> userLoginJobMembersInjector;
  private MembersInjector<RatingApiClient> ratingApiClientMembersInjector;
  private MembersInjector<PhotoCategoriesGetJob> photoCategoriesGetJobMembersInjector;
  private Provider<ScheduleRepository> scheduleRepositoryProvider;
  private MembersInjector<EventApplication> eventApplicationMembersInjector;
  private MembersInjector<SponsorsFetcher> sponsorsFetcherMembersInjector;
  private MembersInjector<PhotosDownloadJob> photosDownloadJobMembersInjector;
  private Provider<AppComponent> appComponentProvider;
  private MembersInjector<EventConfigGetJob> eventConfigGetJobMembersInjector;
  private MembersInjector<ExhibitorsPresenter> exhibitorsPresenterMembersInjector;
  private Provider<PeopleRepository2> peopleRepositoryProvider;
  private MembersInjector<MenusGetJob> menusGetJobMembersInjector;
  private MembersInjector<NetworkPeopleRepository> networkPeopleRepositoryMembersInjector;
  private Provider<TimeProvider> timeProviderProvider;
  private MembersInjector<FeaturedItemGetJob> featuredItemGetJobMembersInjector;
  private MembersInjector<FavoritesApiClient> favoritesApiClientMembersInjector;
  private Provider<UIConfigManager> uiConfigManagerProvider;
  private MembersInjector<FeaturedFragment2> featuredFragment2MembersInjector;
  private MembersInjector<MyGcmListenerService> myGcmListenerServiceMembersInjector;
  private Provider<NotificationRepository> remoteNotificationRepositoryProvider;
  private MembersInjector<FeaturedItemFragment> featuredItemFragmentMembersInjector;
  private MembersInjector<PrivateAppService> privateAppServiceMembersInjector;
  private Provider<DeviceInfo> deviceInfoProvider;
  private MembersInjector<NotificationDetailFragment> notificationDetailFragmentMembersInjector;
  private MembersInjector<BannerService> bannerServiceMembersInjector;
  private Provider<NotificationChannels> notificationChannelsProvider;
  private MembersInjector<AppConfigGetJob> appConfigGetJobMembersInjector;
  private MembersInjector<PrivateAppRemoteRepository> privateAppRemoteRepositoryMembersInjector;
  private Provider<PubnubManager> credentialStoreProvider;
  private MembersInjector<PageDetailGetJob> pageDetailGetJobMembersInjector;
  private MembersInjector<AppInitializationJob> appInitializationJobMembersInjector;
  private Provider<NotificationRepository> localNotificationRepositoryProvider;
  private MembersInjector<PeopleGetJob> peopleGetJobMembersInjector;
  private MembersInjector<FeaturedApiClient> featuredApiClientMembersInjector;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private MembersInjector<RateSettingsGetJob> rateSettingsGetJobMembersInjector;
  private MembersInjector<EventContainerPasscodeActivity> eventContainerPasscodeActivityMembersInjector;
  private Provider<PasscodeApi> passcodeApiProvider;
  private MembersInjector<PersonFetchJob> personFetchJobMembersInjector;
  private MembersInjector<SessionSetsScreen> sessionSetsScreenMembersInjector;
  private Provider<FavoritesManager> favoritesManagerProvider;
  private MembersInjector<SessionFetchJob> sessionFetchJobMembersInjector;
  private MembersInjector<WebUrlGetJob> webUrlGetJobMembersInjector;
  private Provider<ActigageRoomDatabase> databaseProvider;
  private MembersInjector<SessionListGetJob> sessionListGetJobMembersInjector;
  private MembersInjector<CompaniesScreen> companiesScreenMembersInjector;
  private Provider<FeaturedContract> featuredContractProvider;
  private MembersInjector<SessionGetJob> sessionGetJobMembersInjector;
  private MembersInjector<PeoplePresenter> peoplePresenterMembersInjector;
  private Provider<ActivityTracker> activityTrackerProvider;
  private MembersInjector<GroupGetJob> groupGetJobMembersInjector;
  private MembersInjector<FeaturedPresenter> featuredPresenterMembersInjector;
  private Provider<SponsorsApi> sponsorsApiProvider;
  private MembersInjector<TagsJob> tagsJobMembersInjector;
  private MembersInjector<SessionsScreen> sessionsScreenMembersInjector;
  private Provider<SponsorsDataSource> sponsorsDataSourceProvider;
  private MembersInjector<MultiGroupGetJob> multiGroupGetJobMembersInjector;
  private MembersInjector<WebScreen> webScreenMembersInjector;
  private Provider<ExhibitorsApi> exhibitorsApiProvider;
  private MembersInjector<SpeakersByIdsJob> speakersByIdsJobMembersInjector;
  private MembersInjector<GenericScreen> genericScreenMembersInjector;
  private Provider<ExhibitorsLoader> exhibitorsLoaderProvider;
  private MembersInjector<ExhibitorGetJob> exhibitorGetJobMembersInjector;
  private MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;
  private Provider<ConfigProvider> configProviderProvider;
  private MembersInjector<SponsorsGetJob> sponsorsGetJobMembersInjector;
  private MembersInjector<AgendaPresenter> agendaPresenterMembersInjector;
  private Provider<ScreenResourceNames> screenResourceNamesProvider;
  private MembersInjector<CompanyCategoriesGetJob> companyCategoriesGetJobMembersInjector;
  private MembersInjector<EventBusMapsRepository> eventBusMapsRepositoryMembersInjector;
  private MembersInjector<CompanyFetchJob> companyFetchJobMembersInjector;
  private MembersInjector<AddNotesListFragment> addNotesListFragmentMembersInjector;
  /**
   * The types with one- or two-letter names are used as they stand; only their place in the graph
   * is shown here.
   */
  private Provider<com.path.android.jobqueue.JobManager> analyticsTrackerProvider;
  private Provider<PrivateAppStateMachine> privateAppStateMachineProvider;
  private MembersInjector<MapJob> mapJobMembersInjector;
  private MembersInjector<HelloReactionJob> helloReactionJobMembersInjector;
  private Provider<com.squareup.otto.Bus> eventBusProvider;
  /**
   * Three providers share the MapsRepository type: this cache, a repository, and a route that
   * combines both. Only mapsRepositoryProvider is exposed by mapsRepository() and injected into
   * jobs.
   */
  private Provider<MapsRepository> mapCacheProvider;
  private MembersInjector<FloorPlanGetJob> floorPlanGetJobMembersInjector;
  private MembersInjector<HelloJob> helloJobMembersInjector;
  private Provider<AuthTokenStore> authTokenStoreProvider;
  private Provider<MapsRepository> mapRepositoryProvider;
  private MembersInjector<SpeakerCategoryJob> speakerCategoryJobMembersInjector;
  private MembersInjector<MessageSyncTask> messageSyncTaskMembersInjector;
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private Provider<MapsRepository> mapsRepositoryProvider;
  private MembersInjector<AttendeeCategoryGetJob> attendeeCategoryGetJobMembersInjector;
  private MembersInjector<HelloRequestJob> helloRequestJobMembersInjector;
  /**
   * Host, API path and base URL are plain String providers, so their identity rests on the field,
   * not the type. Swapping two of them compiles without error and silently points the HTTP client
   * or base URL at the wrong value.
   */
  private Provider<String> hostProvider;
  private Provider<MessageHandler> defaultMessageHandlerProvider;
  private MembersInjector<SessionSetGetJob> sessionSetGetJobMembersInjector;
  private MembersInjector<AccessTokenGetJob> accessTokenGetJobMembersInjector;
  private Provider<okhttp3.OkHttpClient> httpClientProvider;
  private Provider<MessageHandler> notificationMessageHandlerProvider;
  private MembersInjector<EventLogInPostJob> eventLogInPostJobMembersInjector;
  private MembersInjector<WebUrlJob> webUrlJobMembersInjector;
  private Provider<retrofit2.converter.gson.GsonConverterFactory> trackerProvider;
  private Provider<Session2> userManagerProvider;
  private MembersInjector<UserGetJob> userGetJobMembersInjector;
  private MembersInjector<PageDetailListGetJob> pageDetailListGetJobMembersInjector;
  private Provider<NullOnEmptyConverterFactory> nullOnEmptyConverterFactoryProvider;
  private Provider<MessageStore> localMessageStoreProvider;
  private MembersInjector<ProfilePostJob> profilePostJobMembersInjector;
  private MembersInjector<AWSLoginActivity> awsLoginActivityMembersInjector;
  private Provider<String> apiPathProvider;
  private Provider<PushRegistrar> pushRegistrarProvider;
  private MembersInjector<BannerConfigGetJob> bannerConfigGetJobMembersInjector;
  private MembersInjector<AWSEnterPasswordActivity> awsEnterPasswordActivityMembersInjector;
  private Provider<String> baseUrlProvider;
  private Provider<MessageStore> remoteMessageStoreProvider;
  private MembersInjector<SessionsSyncJob> sessionsSyncJobMembersInjector;
  private MembersInjector<AWSSetPasswordActivity> awsSetPasswordActivityMembersInjector;
  private Provider<Retrofit> retrofitProvider;
  private Provider<MessageCache> messageCacheProvider;
  private MembersInjector<ConversationSyncJob> conversationSyncJobMembersInjector;
  private MembersInjector<AWSVerifyCodeActivity> awsVerifyCodeActivityMembersInjector;
  private Provider<EventApi> eventApiProvider;
  private Provider<MessageHandler> messageHandlerProvider;
  private MembersInjector<MeetingsGetJob> meetingsGetJobMembersInjector;
  private MembersInjector<AWSForgotPasswordActivity> awsForgotPasswordActivityMembersInjector;
  private Provider<DisplayImageOptions> displayImageOptionsProvider;
  private Provider<MeetingService> localMeetingServiceProvider;
  private MembersInjector<AgendaFragment> agendaFragmentMembersInjector;
  private MembersInjector<AWSUserManager> awsUserManagerMembersInjector;
  private Provider<EventApplication> applicationProvider;
  private Provider<MeetingService> remoteMeetingServiceProvider;
  private MembersInjector<SessionDetailFragment> sessionDetailFragmentMembersInjector;
  private MembersInjector<DeviceInfoPostJob> deviceInfoPostJobMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<MeetingService> meetingServiceProvider;
  private MembersInjector<ExhibitorListingFragment> exhibitorListingFragmentMembersInjector;
  private MembersInjector<ChatTokenGetJob> chatTokenGetJobMembersInjector;
  private Provider<NetworkMonitor> networkMonitorProvider;
  private Provider<MessageNotifier> messageNotifierProvider;
  private MembersInjector<ExhibitorDetailFragment2> exhibitorDetailFragment2MembersInjector;
  private MembersInjector<CheckInPostJob> checkInPostJobMembersInjector;
  private Provider<ThemeManager> themeManagerProvider;
  private Provider<AWSUserPoolProvider> userPoolProvider;
  private MembersInjector<ExhibitorListFragment> exhibitorListFragmentMembersInjector;
  private MembersInjector<FeaturedItemSyncJob> featuredItemSyncJobMembersInjector;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AWSAccountManager> awsAccountManagerProvider;
  private MembersInjector<NotificationListFragment> notificationListFragmentMembersInjector;
  private MembersInjector<ConfigSyncJob> configSyncJobMembersInjector;
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<CredentialsManager> credentialsManagerProvider;
  private MembersInjector<RegistrationIntentService> registrationIntentServiceMembersInjector;
  private MembersInjector<SponsorLogoDownloadJob> sponsorLogoDownloadJobMembersInjector;
  private Provider<BannerManager> bannerManagerProvider;
  private Provider<SurveyRepository> remoteSurveyRepositoryProvider;
  private MembersInjector<UnregisterIntentService> unregisterIntentServiceMembersInjector;
  private MembersInjector<PeopleAvatarDownloadJob> peopleAvatarDownloadJobMembersInjector;
  private Provider<androidx.core.app.NotificationManagerCompat> notificationManagerProvider;
  private Provider<SurveyRepository> localSurveyRepositoryProvider;
  private MembersInjector<FloorPlanFragment> floorPlanFragmentMembersInjector;
  private MembersInjector<FloorPlanJob> floorPlanJobMembersInjector;
  private Provider<NetworkState> networkStateProvider;
  private Provider<SurveyRepository> surveyRepositoryProvider;
  private MembersInjector<ScheduleApiClient> scheduleApiClientMembersInjector;
  private MembersInjector<MeetingsActivity> meetingsActivityMembersInjector;
  private Provider<RatingRemoteSource> ratingRemoteSourceProvider;
  private Provider<NotificationSyncManager> notificationSyncManagerProvider;
  private MembersInjector<GroupListGetJob> groupListGetJobMembersInjector;
  private MembersInjector<MessageApiClient> messageApiClientMembersInjector;
  private Provider<SessionApi> sessionApiProvider;
  private Provider<MessageFormatter> messageFormatterProvider;
  private MembersInjector<SurveyFragment> surveyFragmentMembersInjector;
  private MembersInjector<HelloConfigGetJob> helloConfigGetJobMembersInjector;
  private Provider<SessionRepository> sessionRepositoryProvider;
  private Provider<PhotoSource> photoSourceProvider;
  private MembersInjector<SessionSetJob> sessionSetJobMembersInjector;
  private MembersInjector<MeetingSlotsGetJob> meetingSlotsGetJobMembersInjector;
  private Provider<RatingSessionRepository> ratingSessionRepositoryProvider;
  private Provider<PhotoLoader> photoLoaderProvider;
  private MembersInjector<PrivateAppsGetJob> privateAppsGetJobMembersInjector;
  private MembersInjector<UserAvatarPostJob> userAvatarPostJobMembersInjector;

  /**
   * Builds the providers in dependency order: each factory receives provider fields that must
   * already be assigned above it. Moving a line above one of its inputs passes a null provider in.
   * Providers are handed over, not values, so no object is created here; creation waits for the
   * first get().
   */
  private void initialize(Builder builder) {
    // Analytics and the event bus come first because many later factories and injectors take them.
    analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(builder.appModule));
    eventBusProvider = DoubleCheck.provider(EventBusFactory.create(builder.appModule));
    // The token store and socket factory feed the HTTP client below, so they must stay above it.
    // The token store is also shared with the jobs and activities that log in, so all of them see
    // the same stored token.
    authTokenStoreProvider = DoubleCheck.provider(AuthTokenStoreFactory.create(builder.networkModule));
    sslSocketFactoryProvider = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
    // Not memoized: each get() calls into the network module again. The host is read both by the
    // HTTP client and by the base URL.
    hostProvider = HostFactory.create(builder.networkModule);
    // Because this is memoized, the host and token store are read once, when the client is first
    // built. Changes to the host made after that do not reach this client.
    httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.networkModule, authTokenStoreProvider,
        sslSocketFactoryProvider, hostProvider));
    trackerProvider = DoubleCheck.provider(TrackerFactory.create(builder.appModule));
    nullOnEmptyConverterFactoryProvider = DoubleCheck.provider(ResponseConverterFactory.create(builder.appModule));
    // The base URL is derived from the API path and the host, so both must be assigned before it.
    apiPathProvider = ApiPathFactory.create(builder.networkModule);
    baseUrlProvider = BaseUrlFactory.create(builder.networkModule, apiPathProvider, hostProvider);
    // Retrofit needs the HTTP client, tracker, converter factory and base URL, all assigned just
    // above. Once built it keeps the base URL it saw at that moment.
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, httpClientProvider,
        trackerProvider, nullOnEmptyConverterFactoryProvider, baseUrlProvider));
    // Every API-calling job below gets this single EventApi, and through it the one shared
    // Retrofit and HTTP client.
    eventApiProvider = DoubleCheck.provider(EventApiFactory.create(builder.networkModule, retrofitProvider));
    displayImageOptionsProvider = DoubleCheck.provider(DisplayImageOptionsFactory.create(builder.appModule));
    applicationProvider = DoubleCheck.provider(AdapterProviderFactory.create(builder.appModule));
    contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    networkMonitorProvider = DoubleCheck.provider(NetworkMonitorFactory.create(builder.appModule));
    themeManagerProvider = DoubleCheck.provider(ThemeManagerFactory.create(builder.appModule));
    // AppPreferences and AppExecutors are inputs to most of the repositories that follow, so they
    // must stay near the top.
    appPreferencesProvider = DoubleCheck.provider(ServiceFactory.create(builder.appModule));
    appExecutorsProvider = DoubleCheck.provider(RepositoryFactory.create(builder.appModule));
    // The banner manager needs the event bus, preferences, application and executors, all assigned
    // above.
    bannerManagerProvider = DoubleCheck.provider(BannerManagerFactory.create(builder.appModule, eventBusProvider,
        appPreferencesProvider, applicationProvider, appExecutorsProvider));
    notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(builder.appModule));
    networkStateProvider = DoubleCheck.provider(NetworkStateFactory.create(builder.appModule));
    ratingRemoteSourceProvider = DoubleCheck.provider(RateSessionProviderFactory.create(builder.appModule));
    // The session API must come before the session repository, which must come before the rating
    // and schedule repositories that take it.
    sessionApiProvider = DoubleCheck.provider(AgendaStoreFactory.create(builder.appModule));
    sessionRepositoryProvider = DoubleCheck.provider(AgendaRepositoryFactory.create(builder.appModule,
        sessionApiProvider, appPreferencesProvider));
    ratingSessionRepositoryProvider = DoubleCheck.provider(RatingSessionRepositoryFactory.create(builder.appModule,
        ratingRemoteSourceProvider, appPreferencesProvider, sessionRepositoryProvider));
    noteRepositoryProvider = DoubleCheck.provider(NoteRepositoryFactory.create(builder.appModule,
        appPreferencesProvider));
    scheduleApiProvider = DoubleCheck.provider(ScheduleApiFactory.create(builder.appModule));
    appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(builder.appModule, appPreferencesProvider));
    eventSettingsProvider = DoubleCheck.provider(RoomStateFactory.create(builder.appModule));
    // Takes eight providers, including eventApiProvider. This is why the network chain is built
    // before this point.
    scheduleRepositoryProvider = DoubleCheck.provider(ScheduleViewModelFactory.create(builder.appModule,
        scheduleApiProvider, sessionRepositoryProvider, appConfigProvider, appExecutorsProvider,
        eventSettingsProvider, eventApiProvider, appPreferencesProvider));
    // Wraps this component itself. The people repository receives it before the constructor has
    // finished. That works only because the repository is built lazily on its first get(), by
    // which time both initialize methods have run. Calling get() on any provider inside initialize
    // would break this.
    appComponentProvider = InstanceFactory.create(this);
    // The people repository is shared by the user manager, message cache, meeting service and
    // several screens, so it must be assigned before all of them.
    peopleRepositoryProvider = DoubleCheck.provider(PeopleRepositoryFactory.create(builder.appModule,
        appComponentProvider, eventSettingsProvider, appConfigProvider, applicationProvider, appPreferencesProvider));
    timeProviderProvider = DoubleCheck.provider(TimeProviderFactory.create(builder.appModule));
    uiConfigManagerProvider = DoubleCheck.provider(ItemAltProviderFactory.create(builder.appModule,
        appPreferencesProvider));
    // The remote and local notification repositories are combined into
    // notificationRepositoryProvider below. Only the combined one is exposed and injected
    // elsewhere.
    remoteNotificationRepositoryProvider = DoubleCheck.provider(MessageFactory.create(builder.appModule,
        networkStateProvider, uiConfigManagerProvider, appExecutorsProvider, appPreferencesProvider));
    deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(builder.appModule));
    notificationChannelsProvider = DoubleCheck.provider(NotificationChannelsFactory.create(builder.appModule));
    // The credential store needs device info and notification channels, so those two are built
    // just before it. It in turn feeds the local notification repository, message handlers, stores
    // and the remote meeting service.
    credentialStoreProvider = DoubleCheck.provider(CredentialStoreFactory.create(builder.appModule,
        deviceInfoProvider, appPreferencesProvider, notificationChannelsProvider));
    localNotificationRepositoryProvider = DoubleCheck.provider(LocalNotificationRepositoryFactory.create(
        builder.appModule, credentialStoreProvider, networkStateProvider, appExecutorsProvider));
    // The combined notification repository depends on both the remote and the local repositories,
    // so it must follow them.
    notificationRepositoryProvider = DoubleCheck.provider(MessageHandlerFactory.create(builder.appModule,
        timeProviderProvider, remoteNotificationRepositoryProvider, localNotificationRepositoryProvider,
        appPreferencesProvider, appExecutorsProvider));
    passcodeApiProvider = DoubleCheck.provider(PasscodeApiFactory.create(builder.appModule));
    favoritesManagerProvider = DoubleCheck.provider(FavoritesManagerFactory.create(builder.appModule,
        appPreferencesProvider));
    // The database needs the context provider assigned above. Being memoized, the app gets one
    // database instance per component.
    databaseProvider = DoubleCheck.provider(DatabaseFactory.create(builder.appModule, contextProvider));
    featuredContractProvider = DoubleCheck.provider(FeaturedContractFactory.create(builder.appModule,
        databaseProvider, appPreferencesProvider, appExecutorsProvider, eventSettingsProvider));
    activityTrackerProvider = DoubleCheck.provider(ActivityTrackerFactory.create(builder.appModule));
    sponsorsApiProvider = DoubleCheck.provider(SponsorRepositoryFactory.create(builder.appModule));
    sponsorsDataSourceProvider = DoubleCheck.provider(SponsorsDataSourceFactory.create(builder.appModule,
        sponsorsApiProvider, eventSettingsProvider, appPreferencesProvider));
    exhibitorsApiProvider = DoubleCheck.provider(ExhibitorFragmentProviderFactory.create(builder.appModule));
    exhibitorsLoaderProvider = DoubleCheck.provider(ExhibitorsLoaderFactory.create(builder.appModule,
        applicationProvider, exhibitorsApiProvider, eventSettingsProvider, appPreferencesProvider));
    configProviderProvider = DoubleCheck.provider(ConfigProviderFactory.create(builder.appModule, appConfigProvider));
    // The screen resource names need the people, favorites, session, schedule and featured
    // providers. All of these must be assigned first, and many presenters below depend on it.
    screenResourceNamesProvider = DoubleCheck.provider(AgendaFactory.create(builder.appModule,
        peopleRepositoryProvider, favoritesManagerProvider, sessionRepositoryProvider, scheduleRepositoryProvider,
        featuredContractProvider));
    privateAppStateMachineProvider = DoubleCheck.provider(PrivateAppStateMachineFactory.create(builder.appModule,
        passcodeApiProvider, eventBusProvider));
    mapCacheProvider = DoubleCheck.provider(MapCacheFactory.create(builder.appModule, appExecutorsProvider,
        appPreferencesProvider));
    mapRepositoryProvider = DoubleCheck.provider(MapRepositoryFactory.create(builder.appModule));
    mapsRepositoryProvider = DoubleCheck.provider(MapRouteFactory.create(builder.appModule, mapCacheProvider,
        mapRepositoryProvider, eventSettingsProvider));
    // Default and notification message handlers are combined with the message cache into
    // messageHandlerProvider further down.
    defaultMessageHandlerProvider = DoubleCheck.provider(DefaultMessageHandlerFactory.create(builder.appModule));
    notificationMessageHandlerProvider = DoubleCheck.provider(NotificationMessageHandlerFactory.create(
        builder.appModule, credentialStoreProvider));
    // The user manager takes the people repository and must come after it. The local and remote
    // message stores and the message cache all take the user manager, so they come after it in
    // turn.
    userManagerProvider = DoubleCheck.provider(UserManagerFactory.create(builder.appModule, uiConfigManagerProvider,
        appPreferencesProvider, applicationProvider, appExecutorsProvider, peopleRepositoryProvider));
    localMessageStoreProvider = DoubleCheck.provider(JobFactory.create(builder.appModule, appExecutorsProvider,
        userManagerProvider));
    pushRegistrarProvider = DoubleCheck.provider(PushRegistrarFactory.create(builder.appModule,
        appPreferencesProvider));
    remoteMessageStoreProvider = DoubleCheck.provider(RemoteMessageStoreFactory.create(builder.appModule,
        credentialStoreProvider, pushRegistrarProvider, userManagerProvider));
    // This factory is the only one here that takes no module argument. It needs both message
    // stores, the user manager, the combined notification repository and the people repository.
    messageCacheProvider = DoubleCheck.provider(MessageCacheFactory.create(localMessageStoreProvider,
        remoteMessageStoreProvider, userManagerProvider, notificationRepositoryProvider, peopleRepositoryProvider));
    // The composite handler gathers the notification repository, both single handlers and the
    // message cache. It is the MessageHandler exposed by messageHandler() and handed to
    // activities.
    messageHandlerProvider = DoubleCheck.provider(CompositeMessageHandlerFactory.create(builder.appModule,
        notificationRepositoryProvider, defaultMessageHandlerProvider, notificationMessageHandlerProvider,
        messageCacheProvider, peopleRepositoryProvider, userManagerProvider));
    localMeetingServiceProvider = DoubleCheck.provider(LocalMeetingServiceFactory.create(builder.appModule));
    remoteMeetingServiceProvider = DoubleCheck.provider(MeetingsRepositoryFactory.create(builder.appModule,
        credentialStoreProvider));
    // Combines the local and remote meeting services; it is the one exposed as meetingService().
    meetingServiceProvider = DoubleCheck.provider(MeetingServiceFactory.create(builder.appModule,
        localMeetingServiceProvider, remoteMeetingServiceProvider, peopleRepositoryProvider, userManagerProvider));
    // The message notifier has the widest input list in this method. Every provider it names must
    // be assigned above it.
    messageNotifierProvider = DoubleCheck.provider(MessageNotifierFactory.create(builder.appModule,
        messageHandlerProvider, appConfigProvider, userManagerProvider, peopleRepositoryProvider,
        messageCacheProvider, meetingServiceProvider, notificationChannelsProvider, timeProviderProvider,
        pushRegistrarProvider, notificationRepositoryProvider));
    userPoolProvider = DoubleCheck.provider(UserPoolProviderFactory.create(builder.appModule));
    awsAccountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(builder.appModule));
    // The credentials manager takes the AWS account manager and the same token store the HTTP
    // client uses.
    credentialsManagerProvider = DoubleCheck.provider(LoggerFactory.create(builder.appModule,
        awsAccountManagerProvider, authTokenStoreProvider));
    remoteSurveyRepositoryProvider = DoubleCheck.provider(SessionFromPageProviderFactory.create(builder.appModule,
        eventApiProvider));
    localSurveyRepositoryProvider = DoubleCheck.provider(LocalSurveyRepositoryFactory.create(builder.appModule));
    // Combines the remote and local survey repositories. The remote one calls through
    // eventApiProvider.
    surveyRepositoryProvider = DoubleCheck.provider(SessionFromThreeProviderFactory.create(builder.appModule,
        remoteSurveyRepositoryProvider, localSurveyRepositoryProvider, eventSettingsProvider));
    notificationSyncManagerProvider = DoubleCheck.provider(NotificationSyncManagerFactory.create(builder.appModule,
        notificationRepositoryProvider, appConfigProvider, pushRegistrarProvider, uiConfigManagerProvider,
        timeProviderProvider, appPreferencesProvider));
    // Not memoized, so each messageFormatter() call builds a new formatter.
    messageFormatterProvider = MessageFormatterFactory.create(builder.appModule, userManagerProvider);
    photoSourceProvider = DoubleCheck.provider(PhotoSourceFactory.create(builder.appModule));
    photoLoaderProvider = DoubleCheck.provider(StateMachineFactory.create(builder.appModule, applicationProvider,
        photoSourceProvider, eventSettingsProvider, appPreferencesProvider));
    // From here on, each member injector captures providers, not instances. Injecting into an
    // object pulls its dependencies at that moment.
    baseActivityMembersInjector = BaseActivityMembersInjector.create(applicationProvider, eventBusProvider);
    configGetJobMembersInjector = ConfigGetJobMembersInjector.create(eventApiProvider);
    awsCredentialsJobMembersInjector = AwsCredentialsJobMembersInjector.create(eventApiProvider,
        credentialsManagerProvider);
    userLoginJobMembersInjector = UserLoginJobMembersInjector.create(eventBusProvider, eventApiProvider,
        contextProvider, userManagerProvider, credentialStoreProvider);
    eventApplicationMembersInjector = EventApplicationMembersInjector.create(analyticsTrackerProvider,
        networkMonitorProvider, eventBusProvider, contextProvider, notificationManagerProvider);
    eventConfigGetJobMembersInjector = EventConfigGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    menusGetJobMembersInjector = MenusGetJobInjector.create(eventApiProvider, eventBusProvider);
    featuredItemGetJobMembersInjector = FeaturedItemGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    featuredFragment2MembersInjector = FeaturedFragment2MembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, analyticsTrackerProvider, passcodeApiProvider,
        appPreferencesProvider, displayImageOptionsProvider, featuredContractProvider);
    featuredItemFragmentMembersInjector = FeaturedItemFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, featuredContractProvider,
        displayImageOptionsProvider, analyticsTrackerProvider);
    notificationDetailFragmentMembersInjector = NotificationDetailFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, notificationRepositoryProvider);
    appConfigGetJobMembersInjector = AppConfigGetJobMembersInjector.create(appPreferencesProvider,
        authTokenStoreProvider, eventApiProvider, eventBusProvider, userManagerProvider);
    pageDetailGetJobMembersInjector = PageDetailGetJobInjector.create(eventApiProvider, eventBusProvider);
    peopleGetJobMembersInjector = PeopleGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider, uiConfigManagerProvider);
    rateSettingsGetJobMembersInjector = RateSettingsGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider);
    personFetchJobMembersInjector = PersonFetchJobMembersInjector.create(eventApiProvider, eventBusProvider,
        userManagerProvider);
    sessionFetchJobMembersInjector = SessionFetchJobMembersInjector.create(eventApiProvider, eventBusProvider);
    sessionListGetJobMembersInjector = SessionListGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    sessionGetJobMembersInjector = SessionGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    groupGetJobMembersInjector = GroupGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    tagsJobMembersInjector = TagsJobInjector.create(eventApiProvider, eventBusProvider);
    multiGroupGetJobMembersInjector = MultiGroupGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
  }

  /**
   * Second half of the setup. It only reads fields assigned in initialize, so it must run after
   * initialize, as the constructor does.
   */
  private void initialize2(Builder builder) {
    speakersByIdsJobMembersInjector = SpeakersByIdsJobMembersInjector.create(eventApiProvider, eventBusProvider);
    exhibitorGetJobMembersInjector = ExhibitorGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    sponsorsGetJobMembersInjector = SponsorsGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    companyCategoriesGetJobMembersInjector = CompanyCategoriesGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    companyFetchJobMembersInjector = CompanyFetchJobMembersInjector.create(eventApiProvider, eventBusProvider);
    mapJobMembersInjector = MapJobMembersInjector.create(eventBusProvider);
    floorPlanGetJobMembersInjector = FloorPlanGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider);
    speakerCategoryJobMembersInjector = SpeakerCategoryJobMembersInjector.create(eventApiProvider, eventBusProvider,
        networkStateProvider, appPreferencesProvider);
    attendeeCategoryGetJobMembersInjector = AttendeeCategoryGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider, networkStateProvider, appPreferencesProvider);
    sessionSetGetJobMembersInjector = SessionSetGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    eventLogInPostJobMembersInjector = EventLogInPostJobMembersInjector.create(eventApiProvider, eventBusProvider,
        authTokenStoreProvider, appPreferencesProvider, userManagerProvider);
    userGetJobMembersInjector = UserGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        userManagerProvider);
    profilePostJobMembersInjector = ProfilePostJobMembersInjector.create(eventBusProvider, eventApiProvider,
        credentialsManagerProvider, awsAccountManagerProvider);
    bannerConfigGetJobMembersInjector = BannerConfigGetJobMembersInjector.create(eventBusProvider, eventApiProvider,
        credentialsManagerProvider);
    sessionsSyncJobMembersInjector = SessionsSyncJobMembersInjector.create(eventApiProvider, eventBusProvider);
    conversationSyncJobMembersInjector = ConversationSyncJobMembersInjector.create(eventApiProvider, eventBusProvider,
        credentialsManagerProvider);
    // Holds the message handler, notification repository and push registrar. All of these are
    // built in initialize, which is why this runs only after that method.
    meetingsGetJobMembersInjector = MeetingsGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        messageHandlerProvider, appPreferencesProvider, notificationRepositoryProvider, userManagerProvider,
        credentialsManagerProvider, pushRegistrarProvider);
    agendaFragmentMembersInjector = AgendaFragmentMembersInjector.create(themeManagerProvider, appConfigProvider,
        configProviderProvider, eventBusProvider, bannerManagerProvider, sessionRepositoryProvider);
    sessionDetailFragmentMembersInjector = SessionDetailFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, eventApiProvider, sessionRepositoryProvider,
        ratingSessionRepositoryProvider, noteRepositoryProvider, peopleRepositoryProvider, analyticsTrackerProvider,
        scheduleRepositoryProvider, userManagerProvider, bannerManagerProvider);
    exhibitorListingFragmentMembersInjector = ExhibitorListingFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, analyticsTrackerProvider, bannerManagerProvider,
        exhibitorsLoaderProvider, appPreferencesProvider);
    exhibitorDetailFragment2MembersInjector = ExhibitorDetailFragment2MembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, applicationProvider, bannerManagerProvider,
        analyticsTrackerProvider, favoritesManagerProvider, noteRepositoryProvider, appPreferencesProvider);
    exhibitorListFragmentMembersInjector = ExhibitorListFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, bannerManagerProvider);
    notificationListFragmentMembersInjector = NotificationListFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, bannerManagerProvider,
        notificationRepositoryProvider, userManagerProvider, messageHandlerProvider, analyticsTrackerProvider,
        notificationSyncManagerProvider, uiConfigManagerProvider, appPreferencesProvider, deviceInfoProvider,
        notificationChannelsProvider);
    registrationIntentServiceMembersInjector = RegistrationIntentServiceMembersInjector.create(applicationProvider,
        eventBusProvider, appConfigProvider);
    unregisterIntentServiceMembersInjector = UnregisterIntentServiceMembersInjector.create(pushRegistrarProvider);
    floorPlanFragmentMembersInjector = FloorPlanFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, applicationProvider, appPreferencesProvider);
    scheduleApiClientMembersInjector = ScheduleApiClientMembersInjector.create(applicationProvider, eventApiProvider,
        sessionRepositoryProvider, eventBusProvider, appExecutorsProvider);
    groupListGetJobMembersInjector = GroupListGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    surveyFragmentMembersInjector = SurveyFragmentMembersInjector.create(themeManagerProvider, appConfigProvider,
        configProviderProvider, eventBusProvider, analyticsTrackerProvider, bannerManagerProvider,
        surveyRepositoryProvider, eventApiProvider);
    sessionSetJobMembersInjector = SessionSetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        peopleRepositoryProvider, sessionRepositoryProvider);
    privateAppsGetJobMembersInjector = PrivateAppsGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    sponsorLogoJobMembersInjector = SponsorLogoJobInjector.create(eventApiProvider, eventBusProvider);
    validatePasscodeJobMembersInjector = ValidatePasscodeJobMembersInjector.create(eventApiProvider, eventBusProvider,
        authTokenStoreProvider);
    sessionApiImplMembersInjector = SessionApiImplMembersInjector.create(eventApiProvider, credentialsManagerProvider,
        applicationProvider, eventBusProvider, appConfigProvider);
    ratingApiClientMembersInjector = RatingApiClientMembersInjector.create(eventApiProvider, applicationProvider,
        eventBusProvider);
    sponsorsFetcherMembersInjector = SponsorsFetcherMembersInjector.create(applicationProvider, eventBusProvider,
        appConfigProvider, contextProvider);
    exhibitorsPresenterMembersInjector = ExhibitorsPresenterMembersInjector.create(applicationProvider,
        eventBusProvider, appPreferencesProvider, appConfigProvider, contextProvider);
    networkPeopleRepositoryMembersInjector = NetworkPeopleRepositoryMembersInjector.create(eventBusProvider,
        applicationProvider, eventApiProvider, appExecutorsProvider);
    favoritesApiClientMembersInjector = FavoritesApiClientMembersInjector.create(eventApiProvider);
    myGcmListenerServiceMembersInjector = MyGcmListenerServiceMembersInjector.create(notificationRepositoryProvider,
        applicationProvider, eventBusProvider, appConfigProvider, userManagerProvider, messageCacheProvider,
        messageNotifierProvider);
    privateAppServiceMembersInjector = PrivateAppServiceMembersInjector.create(passcodeApiProvider,
        privateAppStateMachineProvider);
    bannerServiceMembersInjector = BannerServiceMembersInjector.create(eventBusProvider, bannerManagerProvider,
        appPreferencesProvider);
    privateAppRemoteRepositoryMembersInjector = PrivateAppRemoteRepositoryMembersInjector.create(applicationProvider,
        eventBusProvider, appConfigProvider);
    appInitializationJobMembersInjector = AppInitializationJobMembersInjector.create(eventApiProvider,
        authTokenStoreProvider, eventBusProvider, appPreferencesProvider, themeManagerProvider, contextProvider,
        sessionRepositoryProvider, passcodeApiProvider, scheduleRepositoryProvider, applicationProvider,
        userManagerProvider, appConfigProvider);
    featuredApiClientMembersInjector = FeaturedApiClientMembersInjector.create(eventApiProvider, applicationProvider,
        eventBusProvider);
    // These login and meeting activity injectors share one long list of inputs. Adding a
    // dependency to their common base type means changing every one of these calls.
    eventContainerPasscodeActivityMembersInjector = EventContainerPasscodeActivityMembersInjector.create(
        passcodeApiProvider, applicationProvider, sessionRepositoryProvider, eventBusProvider,
        privateAppStateMachineProvider, appConfigProvider, configProviderProvider, userManagerProvider,
        awsAccountManagerProvider, authTokenStoreProvider, eventSettingsProvider, messageHandlerProvider,
        messageNotifierProvider, notificationRepositoryProvider, notificationSyncManagerProvider,
        timeProviderProvider, pushRegistrarProvider, activityTrackerProvider, themeManagerProvider);
    sessionSetsScreenMembersInjector = SessionSetsScreenMembersInjector.create(featuredContractProvider,
        configProviderProvider, screenResourceNamesProvider);
    webUrlGetJobMembersInjector = WebUrlGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider);
    companiesScreenMembersInjector = CompaniesScreenMembersInjector.create(favoritesManagerProvider,
        sponsorsDataSourceProvider, exhibitorsLoaderProvider, configProviderProvider, screenResourceNamesProvider);
    peoplePresenterMembersInjector = PeoplePresenterMembersInjector.create(sessionRepositoryProvider,
        configProviderProvider, screenResourceNamesProvider);
    featuredPresenterMembersInjector = FeaturedPresenterMembersInjector.create(scheduleRepositoryProvider,
        configProviderProvider, screenResourceNamesProvider, sessionRepositoryProvider, appExecutorsProvider);
    sessionsScreenMembersInjector = SessionsScreenMembersInjector.create(peopleRepositoryProvider,
        configProviderProvider, screenResourceNamesProvider);
    webScreenMembersInjector = WebScreenMembersInjector.create(screenResourceNamesProvider);
    genericScreenMembersInjector = GenericScreenMembersInjector.create(configProviderProvider,
        screenResourceNamesProvider);
    notificationPresenterMembersInjector = NotificationPresenterMembersInjector.create(configProviderProvider,
        notificationRepositoryProvider);
    agendaPresenterMembersInjector = AgendaPresenterMembersInjector.create(peopleRepositoryProvider,
        sessionRepositoryProvider, configProviderProvider, screenResourceNamesProvider);
    eventBusMapsRepositoryMembersInjector = EventBusMapsRepositoryMembersInjector.create(applicationProvider,
        eventBusProvider);
    addNotesListFragmentMembersInjector = AddNotesListFragmentMembersInjector.create(themeManagerProvider,
        appConfigProvider, configProviderProvider, eventBusProvider, bannerManagerProvider, noteRepositoryProvider);
    helloReactionJobMembersInjector = HelloReactionJobMembersInjector.create(eventApiProvider,
        credentialsManagerProvider, eventBusProvider);
    helloJobMembersInjector = HelloJobMembersInjector.create(eventApiProvider, credentialsManagerProvider,
        eventBusProvider);
    messageSyncTaskMembersInjector = MessageSyncTaskMembersInjector.create(eventApiProvider, appExecutorsProvider,
        credentialsManagerProvider);
    helloRequestJobMembersInjector = HelloRequestJobMembersInjector.create(eventApiProvider, eventBusProvider,
        credentialsManagerProvider);
    // Pulls in the session, people, sponsor, exhibitor and maps providers. All must be assigned
    // before this line.
    accessTokenGetJobMembersInjector = AccessTokenGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        sessionRepositoryProvider, applicationProvider, peopleRepositoryProvider, sponsorsDataSourceProvider,
        exhibitorsLoaderProvider, mapsRepositoryProvider);
    webUrlJobMembersInjector = WebUrlJobMembersInjector.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider);
    pageDetailListGetJobMembersInjector = PageDetailListGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    awsLoginActivityMembersInjector = AWSLoginActivityMembersInjector.create(passcodeApiProvider, applicationProvider,
        sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider, appConfigProvider,
        configProviderProvider, userManagerProvider, awsAccountManagerProvider, authTokenStoreProvider,
        eventSettingsProvider, messageHandlerProvider, messageNotifierProvider, notificationRepositoryProvider,
        notificationSyncManagerProvider, timeProviderProvider, pushRegistrarProvider, deviceInfoProvider);
    awsEnterPasswordActivityMembersInjector = AWSEnterPasswordActivityMembersInjector.create(passcodeApiProvider,
        applicationProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        appConfigProvider, configProviderProvider, userManagerProvider, awsAccountManagerProvider,
        authTokenStoreProvider, eventSettingsProvider, messageHandlerProvider, messageNotifierProvider,
        notificationRepositoryProvider, notificationSyncManagerProvider, timeProviderProvider, pushRegistrarProvider,
        deviceInfoProvider);
    awsSetPasswordActivityMembersInjector = AWSSetPasswordActivityMembersInjector.create(passcodeApiProvider,
        applicationProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        appConfigProvider, configProviderProvider, userManagerProvider, awsAccountManagerProvider,
        authTokenStoreProvider, eventSettingsProvider, messageHandlerProvider, messageNotifierProvider,
        notificationRepositoryProvider, notificationSyncManagerProvider, timeProviderProvider, pushRegistrarProvider,
        deviceInfoProvider);
    awsVerifyCodeActivityMembersInjector = AWSVerifyCodeActivityMembersInjector.create(passcodeApiProvider,
        applicationProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        appConfigProvider, configProviderProvider, userManagerProvider, awsAccountManagerProvider,
        authTokenStoreProvider, eventSettingsProvider, messageHandlerProvider, messageNotifierProvider,
        notificationRepositoryProvider, notificationSyncManagerProvider, timeProviderProvider, pushRegistrarProvider,
        deviceInfoProvider);
    awsForgotPasswordActivityMembersInjector = AWSForgotPasswordActivityMembersInjector.create(passcodeApiProvider,
        applicationProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        appConfigProvider, configProviderProvider, userManagerProvider, awsAccountManagerProvider,
        authTokenStoreProvider, eventSettingsProvider, messageHandlerProvider, messageNotifierProvider,
        notificationRepositoryProvider, notificationSyncManagerProvider, timeProviderProvider, pushRegistrarProvider,
        deviceInfoProvider);
    awsUserManagerMembersInjector = AWSUserManagerMembersInjector.create(applicationProvider, eventBusProvider,
        userPoolProvider, appExecutorsProvider, deviceInfoProvider, authTokenStoreProvider, eventApiProvider,
        userManagerProvider, appPreferencesProvider);
    deviceInfoPostJobMembersInjector = DeviceInfoPostJobMembersInjector.create(eventApiProvider, eventBusProvider,
        deviceInfoProvider);
    chatTokenGetJobMembersInjector = ChatTokenGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        credentialsManagerProvider, appPreferencesProvider, appExecutorsProvider);
    checkInPostJobMembersInjector = CheckInPostJobMembersInjector.create(eventApiProvider, eventBusProvider);
    featuredItemSyncJobMembersInjector = FeaturedItemSyncJobMembersInjector.create(eventApiProvider, eventBusProvider,
        sessionRepositoryProvider, scheduleRepositoryProvider, themeManagerProvider);
    configSyncJobMembersInjector = ConfigSyncJobMembersInjector.create(eventApiProvider, appPreferencesProvider,
        credentialsManagerProvider, userManagerProvider);
    sponsorLogoDownloadJobMembersInjector = SponsorLogoDownloadJobMembersInjector.create(eventBusProvider);
    peopleAvatarDownloadJobMembersInjector = PeopleAvatarDownloadJobMembersInjector.create(eventBusProvider,
        peopleRepositoryProvider);
    floorPlanJobMembersInjector = FloorPlanJobMembersInjector.create(eventApiProvider, eventBusProvider);
    meetingsActivityMembersInjector = MeetingsActivityMembersInjector.create(passcodeApiProvider, applicationProvider,
        sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider, appConfigProvider,
        configProviderProvider, userManagerProvider, awsAccountManagerProvider, authTokenStoreProvider,
        eventSettingsProvider, messageHandlerProvider, messageNotifierProvider, notificationRepositoryProvider,
        notificationSyncManagerProvider, timeProviderProvider, pushRegistrarProvider, peopleRepositoryProvider,
        meetingServiceProvider);
    messageApiClientMembersInjector = MessageApiClientMembersInjector.create(applicationProvider, eventBusProvider,
        appPreferencesProvider, appExecutorsProvider);
    helloConfigGetJobMembersInjector = HelloConfigGetJobMembersInjector.create(eventApiProvider,
        credentialsManagerProvider, eventBusProvider);
    meetingSlotsGetJobMembersInjector = MeetingSlotsGetJobMembersInjector.create(eventApiProvider,
        credentialsManagerProvider, eventBusProvider);
    userAvatarPostJobMembersInjector = UserAvatarPostJobMembersInjector.create(eventApiProvider,
        credentialsManagerProvider, eventBusProvider);
    meetingRemoteMembersInjector = MeetingRemoteMembersInjector.create(applicationProvider, eventBusProvider,
        appExecutorsProvider, credentialsManagerProvider, eventApiProvider);
    busPhotoLoaderMembersInjector = BusPhotoLoaderMembersInjector.create(applicationProvider, eventBusProvider,
        appConfigProvider);
    photosGetJobMembersInjector = PhotosGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    photoCategoriesGetJobMembersInjector = PhotoCategoriesGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    photosDownloadJobMembersInjector = PhotosDownloadJobMembersInjector.create(eventBusProvider);
  }

  /**
   * Entry point for building the component. The caller must set appModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Accessors return the memoized instance, so repeated calls give the same object. The exceptions
   * are host() and messageFormatter(), which may return a new value on each call.
   */
  @Override
  public ActivityTracker activityTracker() {
    return activityTrackerProvider.get();
  }

  @Override
  public PasscodeApi passcodeApi() {
    return passcodeApiProvider.get();
  }

  @Override
  public AWSAccountManager awsAccountManager() {
    return awsAccountManagerProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return retrofitProvider.get();
  }

  @Override
  public MessageNotifier messageNotifier() {
    return messageNotifierProvider.get();
  }

  @Override
  public ThemeManager themeManager() {
    return themeManagerProvider.get();
  }

  @Override
  public ScreenResourceNames screenResourceNames() {
    return screenResourceNamesProvider.get();
  }

  @Override
  public NotificationChannels notificationChannels() {
    return notificationChannelsProvider.get();
  }

  @Override
  public TimeProvider timeProvider() {
    return timeProviderProvider.get();
  }

  @Override
  public ActigageRoomDatabase database() {
    return databaseProvider.get();
  }

  @Override
  public NoteRepository noteRepository() {
    return noteRepositoryProvider.get();
  }

  @Override
  public PhotoLoader photoLoader() {
    return photoLoaderProvider.get();
  }

  @Override
  public RatingSessionRepository ratingSessionRepository() {
    return ratingSessionRepositoryProvider.get();
  }

  @Override
  public MessageCache messageCache() {
    return messageCacheProvider.get();
  }

  @Override
  public NotificationRepository notificationRepository() {
    return notificationRepositoryProvider.get();
  }

  @Override
  public NetworkState networkState() {
    return networkStateProvider.get();
  }

  @Override
  public MapsRepository mapsRepository() {
    return mapsRepositoryProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public EventSettings eventSettings() {
    return eventSettingsProvider.get();
  }

  @Override
  public PushRegistrar pushRegistrar() {
    return pushRegistrarProvider.get();
  }

  @Override
  public MeetingService meetingService() {
    return meetingServiceProvider.get();
  }

  @Override
  public BannerManager bannerManager() {
    return bannerManagerProvider.get();
  }

  @Override
  public AppExecutors appExecutors() {
    return appExecutorsProvider.get();
  }

  @Override
  public PubnubManager credentialStore() {
    return credentialStoreProvider.get();
  }

  @Override
  public NotificationSyncManager notificationSyncManager() {
    return notificationSyncManagerProvider.get();
  }

  @Override
  public Session2 userManager() {
    return userManagerProvider.get();
  }

  @Override
  public PrivateAppStateMachine privateAppStateMachine() {
    return privateAppStateMachineProvider.get();
  }

  @Override
  public NetworkMonitor networkMonitor() {
    return networkMonitorProvider.get();
  }

  @Override
  public EventApi eventApi() {
    return eventApiProvider.get();
  }

  @Override
  public DisplayImageOptions displayImageOptions() {
    return displayImageOptionsProvider.get();
  }

  @Override
  public EventApplication application() {
    return applicationProvider.get();
  }

  @Override
  public com.squareup.otto.Bus eventBus() {
    return eventBusProvider.get();
  }

  /**
   * Calls into the network module on every call, because hostProvider is not memoized.
   */
  @Override
  public String host() {
    return hostProvider.get();
  }

  @Override
  public SessionRepository sessionRepository() {
    return sessionRepositoryProvider.get();
  }

  @Override
  public SurveyRepository surveyRepository() {
    return surveyRepositoryProvider.get();
  }

  @Override
  public MessageHandler messageHandler() {
    return messageHandlerProvider.get();
  }

  @Override
  public CredentialsManager credentialsManager() {
    return credentialsManagerProvider.get();
  }

  @Override
  public AppPreferences appPreferences() {
    return appPreferencesProvider.get();
  }

  @Override
  public DeviceInfo deviceInfo() {
    return deviceInfoProvider.get();
  }

  @Override
  public AWSUserPoolProvider userPoolProvider() {
    return userPoolProvider.get();
  }

  @Override
  public FeaturedContract featuredContract() {
    return featuredContractProvider.get();
  }

  @Override
  public SponsorsDataSource sponsorsDataSource() {
    return sponsorsDataSourceProvider.get();
  }

  @Override
  public ExhibitorsLoader exhibitorsLoader() {
    return exhibitorsLoaderProvider.get();
  }

  @Override
  public AuthTokenStore authTokenStore() {
    return authTokenStoreProvider.get();
  }

  @Override
  public com.path.android.jobqueue.JobManager analyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public ConfigProvider appConfig() {
    return appConfigProvider.get();
  }

  @Override
  public FavoritesManager favoritesManager() {
    return favoritesManagerProvider.get();
  }

  @Override
  public ConfigProvider configProvider() {
    return configProviderProvider.get();
  }

  @Override
  public ScheduleRepository scheduleRepository() {
    return scheduleRepositoryProvider.get();
  }

  @Override
  public PeopleRepository2 peopleRepository() {
    return peopleRepositoryProvider.get();
  }

  @Override
  public androidx.core.app.NotificationManagerCompat notificationManager() {
    return notificationManagerProvider.get();
  }

  /**
   * The order matters: initialize2 reads providers assigned in initialize. Swapping the two calls
   * would hand null providers to every injector built in initialize2.
   */
  private AppComponent2(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh formatter on each call; callers should not expect to share its state.
   */
  @Override
  public MessageFormatter messageFormatter() {
    return messageFormatterProvider.get();
  }

  @Override
  public UIConfigManager uiConfigManager() {
    return uiConfigManagerProvider.get();
  }

  /**
   * Each inject method fills in the fields of an object created elsewhere, such as by the system
   * or a job queue. It does not create the object.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConfigGetJob job) {
    configGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(AwsCredentialsJob job) {
    awsCredentialsJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UserLoginJob job) {
    userLoginJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(EventApplication application) {
    eventApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(EventConfigGetJob job) {
    eventConfigGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(MenusGetJob job) {
    menusGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FeaturedItemGetJob job) {
    featuredItemGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(AppConfigGetJob job) {
    appConfigGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PageDetailGetJob job) {
    pageDetailGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PeopleGetJob job) {
    peopleGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(RateSettingsGetJob job) {
    rateSettingsGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PersonFetchJob job) {
    personFetchJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SessionFetchJob job) {
    sessionFetchJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SessionListGetJob job) {
    sessionListGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SessionGetJob job) {
    sessionGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(GroupGetJob job) {
    groupGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(TagsJob job) {
    tagsJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(MultiGroupGetJob job) {
    multiGroupGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SpeakersByIdsJob job) {
    speakersByIdsJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(ExhibitorGetJob job) {
    exhibitorGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SponsorsGetJob job) {
    sponsorsGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(CompanyCategoriesGetJob job) {
    companyCategoriesGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(CompanyFetchJob job) {
    companyFetchJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(MapJob job) {
    mapJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FloorPlanGetJob job) {
    floorPlanGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SpeakerCategoryJob job) {
    speakerCategoryJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(AttendeeCategoryGetJob job) {
    attendeeCategoryGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SessionSetGetJob job) {
    sessionSetGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(EventLogInPostJob job) {
    eventLogInPostJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UserGetJob job) {
    userGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(ProfilePostJob job) {
    profilePostJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(BannerConfigGetJob job) {
    bannerConfigGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SessionsSyncJob job) {
    sessionsSyncJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(ConversationSyncJob job) {
    conversationSyncJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(MeetingsGetJob job) {
    meetingsGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(RegistrationIntentService service) {
    registrationIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(UnregisterIntentService service) {
    unregisterIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(ScheduleApiClient client) {
    scheduleApiClientMembersInjector.injectMembers(client);
  }

  @Override
  public void inject(GroupListGetJob job) {
    groupListGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SessionSetJob job) {
    sessionSetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PrivateAppsGetJob job) {
    privateAppsGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SponsorLogoJob job) {
    sponsorLogoJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(ValidatePasscodeJob job) {
    validatePasscodeJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SessionApiImpl sessionApi) {
    sessionApiImplMembersInjector.injectMembers(sessionApi);
  }

  @Override
  public void inject(RatingApiClient client) {
    ratingApiClientMembersInjector.injectMembers(client);
  }

  @Override
  public void inject(SponsorsFetcher fetcher) {
    sponsorsFetcherMembersInjector.injectMembers(fetcher);
  }

  @Override
  public void inject(ExhibitorsPresenter presenter) {
    exhibitorsPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(NetworkPeopleRepository repository) {
    networkPeopleRepositoryMembersInjector.injectMembers(repository);
  }

  @Override
  public void inject(FavoritesApiClient client) {
    favoritesApiClientMembersInjector.injectMembers(client);
  }

  @Override
  public void inject(MyGcmListenerService service) {
    myGcmListenerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(PrivateAppService service) {
    privateAppServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(BannerService service) {
    bannerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(PrivateAppRemoteRepository repository) {
    privateAppRemoteRepositoryMembersInjector.injectMembers(repository);
  }

  @Override
  public void inject(AppInitializationJob job) {
    appInitializationJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FeaturedApiClient client) {
    featuredApiClientMembersInjector.injectMembers(client);
  }

  @Override
  public void inject(SessionSetsScreen screen) {
    sessionSetsScreenMembersInjector.injectMembers(screen);
  }

  @Override
  public void inject(WebUrlGetJob job) {
    webUrlGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(CompaniesScreen screen) {
    companiesScreenMembersInjector.injectMembers(screen);
  }

  @Override
  public void inject(PeoplePresenter presenter) {
    peoplePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(FeaturedPresenter presenter) {
    featuredPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SessionsScreen screen) {
    sessionsScreenMembersInjector.injectMembers(screen);
  }

  @Override
  public void inject(WebScreen screen) {
    webScreenMembersInjector.injectMembers(screen);
  }

  @Override
  public void inject(GenericScreen screen) {
    genericScreenMembersInjector.injectMembers(screen);
  }

  @Override
  public void inject(NotificationPresenter presenter) {
    notificationPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(EventBusMapsRepository repository) {
    eventBusMapsRepositoryMembersInjector.injectMembers(repository);
  }

  @Override
  public void inject(HelloReactionJob job) {
    helloReactionJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(HelloJob job) {
    helloJobMembersInjector.injectMembers(job);
  }

  /**
   * Nothing is injected into MessageListItem: the no-op injector leaves the item unchanged. The
   * method exists only so the call is accepted.
   */
  @Override
  public void inject(MessageListItem item) {
    MembersInjectors.noOp().injectMembers(item);
  }

  @Override
  public void inject(MessageSyncTask task) {
    messageSyncTaskMembersInjector.injectMembers(task);
  }

  @Override
  public void inject(HelloRequestJob job) {
    helloRequestJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(AccessTokenGetJob job) {
    accessTokenGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(WebUrlJob job) {
    webUrlJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PageDetailListGetJob job) {
    pageDetailListGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(AWSUserManager userManager) {
    awsUserManagerMembersInjector.injectMembers(userManager);
  }

  @Override
  public void inject(DeviceInfoPostJob job) {
    deviceInfoPostJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(ChatTokenGetJob job) {
    chatTokenGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(CheckInPostJob job) {
    checkInPostJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FeaturedItemSyncJob job) {
    featuredItemSyncJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(ConfigSyncJob job) {
    configSyncJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(SponsorLogoDownloadJob job) {
    sponsorLogoDownloadJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PeopleAvatarDownloadJob job) {
    peopleAvatarDownloadJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FloorPlanJob job) {
    floorPlanJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(MessageApiClient client) {
    messageApiClientMembersInjector.injectMembers(client);
  }

  @Override
  public void inject(HelloConfigGetJob job) {
    helloConfigGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(MeetingSlotsGetJob job) {
    meetingSlotsGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UserAvatarPostJob job) {
    userAvatarPostJobMembersInjector.injectMembers(job);
  }

  /**
   * As with MessageListItem, LocalMeeting gets no fields; the call has no effect.
   */
  @Override
  public void inject(LocalMeeting meeting) {
    MembersInjectors.noOp().injectMembers(meeting);
  }

  @Override
  public void inject(MeetingRemote meetingRemote) {
    meetingRemoteMembersInjector.injectMembers(meetingRemote);
  }

  @Override
  public void inject(BusPhotoLoader loader) {
    busPhotoLoaderMembersInjector.injectMembers(loader);
  }

  @Override
  public void inject(PhotosGetJob job) {
    photosGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PhotoCategoriesGetJob job) {
    photoCategoriesGetJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(PhotosDownloadJob job) {
    photosDownloadJobMembersInjector.injectMembers(job);
  }

  /**
   * appModule must be supplied, while networkModule falls back to a default instance. No setter
   * for networkModule is shown, so built components always use the default.
   */
  public static final class Builder {
    private AppModule appModule;
    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Fails quickly when appModule is missing, because nearly every provider reads it. Each call
     * builds a new component with its own singletons.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName()
            + " must be set");
      }
      // The default NetworkModule decides the host, API path and socket factory for this
      // component.
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      return new AppComponent2(this);
    }

    /**
     * Rejects null right away, so build() only has to check for a module that was never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
