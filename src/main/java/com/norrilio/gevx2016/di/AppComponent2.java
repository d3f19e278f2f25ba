/*
 * Builds and holds the app's dependency graph using Dagger's runtime classes. A Builder takes a
 * required AppModule and an optional NetworkModule, and the private constructor turns them first
 * into provider fields, then into one MembersInjector per target type. initialize wires each
 * provider from a module factory and from providers assigned above it, so its statement order is a
 * dependency order. initializeInjectors then bundles those providers into injectors. The getX
 * methods hand out provider values, and the inject, injectX, attach and setCallbacks methods run
 * the matching injector on an object the caller built. Because most providers are
 * DoubleCheck-wrapped, getters and injectors that read the same field share one object.
 */
package com.norrilio.gevx2016.di;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.activity.BaseActivity_MembersInjector;
import com.norrilio.gevx2016.activity.ErrorScreenActivity;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.MainActivity_MembersInjector;
import com.norrilio.gevx2016.activity.ProfileActivity;
import com.norrilio.gevx2016.activity.SplashScreenActivity;
import com.norrilio.gevx2016.activity.SplashScreenActivity_MembersInjector;
import com.norrilio.gevx2016.activity.addnotes.CompanyAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.CompanyAddNotesActivityMembersInjector;
import com.norrilio.gevx2016.activity.addnotes.PersonAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.PersonAddNotesActivity_MembersInjector;
import com.norrilio.gevx2016.activity.addnotes.SessionAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.SessionAddNotesActivity_MembersInjector;
import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment;
import com.norrilio.gevx2016.activity.addnotes.listing.fragments.AddNotesListFragment_MembersInjector;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.event.EventContainerPasscodeActivity;
import com.norrilio.gevx2016.activity.gridmenu.GridMainFragment;
import com.norrilio.gevx2016.activity.gridmenu.GridMainFragment_MembersInjector;
import com.norrilio.gevx2016.activity.gridmenu.GridMenuHostFragment;
import com.norrilio.gevx2016.activity.gridmenu.GridMenuHostFragment_MembersInjector;
import com.norrilio.gevx2016.activity.ratesession.SessionRatingActivity;
import com.norrilio.gevx2016.activity.ratesession.SessionRatingActivity_MembersInjector;
import com.norrilio.gevx2016.activity.ratesession.data.RatingApiClient;
import com.norrilio.gevx2016.activity.ratesession.data.RatingApiClientMembersInjector;
import com.norrilio.gevx2016.activity.ratesession.data.RatingRemoteSource;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.activity.ratespeaker.SpeakerRatingActivity;
import com.norrilio.gevx2016.activity.ratespeaker.SpeakerRatingActivity_MembersInjector;
import com.norrilio.gevx2016.agenda.AgendaDetailContainerFragment;
import com.norrilio.gevx2016.agenda.AgendaDetailContainerFragmentMembersInjector;
import com.norrilio.gevx2016.agenda.AgendaListingFragment;
import com.norrilio.gevx2016.agenda.AgendaListingFragmentMembersInjector;
import com.norrilio.gevx2016.agenda.AgendaSearchListingFragment;
import com.norrilio.gevx2016.agenda.AgendaSearchListingFragmentInjector;
import com.norrilio.gevx2016.agenda.SessionDetailFragment;
import com.norrilio.gevx2016.agenda.SessionDetailFragment_MembersInjector;
import com.norrilio.gevx2016.agenda.SessionsFragment;
import com.norrilio.gevx2016.agenda.SessionsFragmentMembersInjector;
import com.norrilio.gevx2016.agenda.pager.AgendaPagerFragment;
import com.norrilio.gevx2016.agenda.pager.AgendaPagerFragmentInjector;
import com.norrilio.gevx2016.agenda.sessions.SessionApi;
import com.norrilio.gevx2016.agenda.sessions.SessionApiImpl;
import com.norrilio.gevx2016.agenda.sessions.SessionApiImpl_Factory;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.ClientFactory;
import com.norrilio.gevx2016.api.ConfigPrefs;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.api.HostFactory;
import com.norrilio.gevx2016.api.InterceptorFactory;
import com.norrilio.gevx2016.api.NetworkModule;
import com.norrilio.gevx2016.api.RetrofitFactory;
import com.norrilio.gevx2016.api.SchemeFactory;
import com.norrilio.gevx2016.api.SocketFactoryFactory;
import com.norrilio.gevx2016.api.UrlFactory;
import com.norrilio.gevx2016.aws.AWSEnterPasswordActivity;
import com.norrilio.gevx2016.aws.AWSEnterPasswordActivity_MembersInjector;
import com.norrilio.gevx2016.aws.AWSForgotPasswordActivity;
import com.norrilio.gevx2016.aws.AWSForgotPasswordActivity_MembersInjector;
import com.norrilio.gevx2016.aws.AWSLoginActivity;
import com.norrilio.gevx2016.aws.AWSLoginActivity_MembersInjector;
import com.norrilio.gevx2016.aws.AWSSetPasswordActivity;
import com.norrilio.gevx2016.aws.AWSSetPasswordActivity_MembersInjector;
import com.norrilio.gevx2016.aws.AWSVerifyCodeActivity;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.auth.AWSUserManager;
import com.norrilio.gevx2016.aws.auth.AWSUserManagerFactory;
import com.norrilio.gevx2016.aws.pool.UserPoolProvider;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.banner.BannerService;
import com.norrilio.gevx2016.banner.BannerServiceMembersInjector;
import com.norrilio.gevx2016.chatdetail.MessagingFragment;
import com.norrilio.gevx2016.chatdetail.MessagingFragment_MembersInjector;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.companies.network.NetworkCompanyRepository;
import com.norrilio.gevx2016.companies.network.NetworkCompanyRepository_MembersInjector;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.detail.AgendaPresenter;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.detail.AnalyticsResourceJobMembersInjector;
import com.norrilio.gevx2016.detail.CompaniesScreen;
import com.norrilio.gevx2016.detail.FeaturedMembersInjector;
import com.norrilio.gevx2016.detail.FeaturedPresenter;
import com.norrilio.gevx2016.detail.FeaturedPresenter_MembersInjector;
import com.norrilio.gevx2016.detail.GenericScreen;
import com.norrilio.gevx2016.detail.GenericScreenMembersInjector;
import com.norrilio.gevx2016.detail.NotificationPresenter;
import com.norrilio.gevx2016.detail.NotificationPresenter_MembersInjector;
import com.norrilio.gevx2016.detail.PeoplePresenter;
import com.norrilio.gevx2016.detail.PeoplePresenter_MembersInjector;
import com.norrilio.gevx2016.detail.ScreenResourceNames;
import com.norrilio.gevx2016.detail.SessionSetsMembersInjector;
import com.norrilio.gevx2016.detail.SessionSetsScreen;
import com.norrilio.gevx2016.detail.SessionSetsScreenMembersInjector;
import com.norrilio.gevx2016.detail.SessionsScreen;
import com.norrilio.gevx2016.detail.SessionsScreenMembersInjector;
import com.norrilio.gevx2016.di.factory.AdapterProviderFactory;
import com.norrilio.gevx2016.di.factory.AgendaFactory;
import com.norrilio.gevx2016.di.factory.AgendaRepositoryFactory;
import com.norrilio.gevx2016.di.factory.AgendaStoreFactory;
import com.norrilio.gevx2016.di.factory.AppModule;
import com.norrilio.gevx2016.di.factory.AwsClientFactory;
import com.norrilio.gevx2016.di.factory.AwsClientFactory2;
import com.norrilio.gevx2016.di.factory.BannerPresenterFactory;
import com.norrilio.gevx2016.di.factory.CacheStoreFactory;
import com.norrilio.gevx2016.di.factory.CommonFactory;
import com.norrilio.gevx2016.di.factory.ConfigFactory;
import com.norrilio.gevx2016.di.factory.ContextFactory;
import com.norrilio.gevx2016.di.factory.CoreServiceFactory;
import com.norrilio.gevx2016.di.factory.DataProviderFactory;
import com.norrilio.gevx2016.di.factory.DataRepositoryFactory;
import com.norrilio.gevx2016.di.factory.DatabaseFactory;
import com.norrilio.gevx2016.di.factory.DatabaseRepositoryFactory;
import com.norrilio.gevx2016.di.factory.EventProviderFactory;
import com.norrilio.gevx2016.di.factory.ExhibitorFragmentProviderFactory;
import com.norrilio.gevx2016.di.factory.ExhibitorPresenterProviderFactory;
import com.norrilio.gevx2016.di.factory.ExhibitorProviderFactory;
import com.norrilio.gevx2016.di.factory.FilterFactory;
import com.norrilio.gevx2016.di.factory.HomePresenterFactory;
import com.norrilio.gevx2016.di.factory.ImageOptionsFactory;
import com.norrilio.gevx2016.di.factory.ItemAltProviderFactory;
import com.norrilio.gevx2016.di.factory.ItemProviderFactory;
import com.norrilio.gevx2016.di.factory.JobFactory;
import com.norrilio.gevx2016.di.factory.JobSchedulerFactory;
import com.norrilio.gevx2016.di.factory.LoggerFactory;
import com.norrilio.gevx2016.di.factory.MapFactory;
import com.norrilio.gevx2016.di.factory.MapRepositoryFactory;
import com.norrilio.gevx2016.di.factory.MapRouteFactory;
import com.norrilio.gevx2016.di.factory.MeetingFactory;
import com.norrilio.gevx2016.di.factory.MeetingPresenterProviderFactory;
import com.norrilio.gevx2016.di.factory.MeetingProviderFactory;
import com.norrilio.gevx2016.di.factory.MeetingSchedulerFactory;
import com.norrilio.gevx2016.di.factory.MeetingsRepositoryFactory;
import com.norrilio.gevx2016.di.factory.MessageDispatcherFactory;
import com.norrilio.gevx2016.di.factory.MessageFactory;
import com.norrilio.gevx2016.di.factory.MessageHandlerFactory;
import com.norrilio.gevx2016.di.factory.ModelFactory;
import com.norrilio.gevx2016.di.factory.ModelProviderFactory;
import com.norrilio.gevx2016.di.factory.NotesRepositoryFactory;
import com.norrilio.gevx2016.di.factory.NotificationManagerFactory;
import com.norrilio.gevx2016.di.factory.NullOnEmptyConverterFactory;
import com.norrilio.gevx2016.di.factory.OptionsRepositoryFactory;
import com.norrilio.gevx2016.di.factory.PersonFactory;
import com.norrilio.gevx2016.di.factory.PrivacyServiceFactory;
import com.norrilio.gevx2016.di.factory.PrivateAppStateMachineFactory;
import com.norrilio.gevx2016.di.factory.ProfileProviderFactory;
import com.norrilio.gevx2016.di.factory.RateSessionPresenterProviderFactory;
import com.norrilio.gevx2016.di.factory.RateSessionProviderFactory;
import com.norrilio.gevx2016.di.factory.RepositoryFactory;
import com.norrilio.gevx2016.di.factory.RoomStateFactory;
import com.norrilio.gevx2016.di.factory.ScheduleStoreFactory;
import com.norrilio.gevx2016.di.factory.ScheduleViewModelFactory;
import com.norrilio.gevx2016.di.factory.ServiceFactory;
import com.norrilio.gevx2016.di.factory.ServiceProviderFactory;
import com.norrilio.gevx2016.di.factory.SessionFactory;
import com.norrilio.gevx2016.di.factory.SessionFromPageProviderFactory;
import com.norrilio.gevx2016.di.factory.SessionFromThreeProviderFactory;
import com.norrilio.gevx2016.di.factory.SessionProviderFactory;
import com.norrilio.gevx2016.di.factory.SponsorPresenterFactory;
import com.norrilio.gevx2016.di.factory.SponsorRepositoryFactory;
import com.norrilio.gevx2016.di.factory.StateMachineFactory;
import com.norrilio.gevx2016.di.factory.SyncManagerFactory;
import com.norrilio.gevx2016.di.factory.SyncServiceFactory;
import com.norrilio.gevx2016.di.factory.TrackerFactory;
import com.norrilio.gevx2016.di.factory.UserSessionFactory;
import com.norrilio.gevx2016.di.factory.UserSettingsFactory;
import com.norrilio.gevx2016.eventlogin.EventLoginContract;
import com.norrilio.gevx2016.eventlogin.EventLoginPresenter;
import com.norrilio.gevx2016.eventlogin.EventLoginPresenter_MembersInjector;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.fragment.WebFragment;
import com.norrilio.gevx2016.fragment.WebFragment_MembersInjector_Factory;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailFragmentInjector;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragmentMembersInjectorFactory;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorSearchListingFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorSearchListingFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsLoader;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsPresenter;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsPresenterFactory;
import com.norrilio.gevx2016.fragment.exhibitor.groups.ExhibitorFragment;
import com.norrilio.gevx2016.fragment.exhibitor.groups.ExhibitorFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.injection.FilterProvider;
import com.norrilio.gevx2016.fragment.injection.FilterProviderMembersInjector;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment;
import com.norrilio.gevx2016.fragment.speakers.PersonDetailFragment_MembersInjector;
import com.norrilio.gevx2016.fragment.speakers.SpeakerPagerFragment;
import com.norrilio.gevx2016.fragment.speakers.SpeakerPagerFragment_MembersInjector;
import com.norrilio.gevx2016.fragment.sponsor.SponsorDetailFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorDetailFragment_MembersInjector;
import com.norrilio.gevx2016.fragment.sponsor.SponsorSearchListingFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorSearchListingFragment_MembersInjector;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsFetcher;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsFetcherMembersInjector;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsSource;
import com.norrilio.gevx2016.fragment.sponsor.presenter.SponsorsFragment;
import com.norrilio.gevx2016.fragment.sponsor.presenter.SponsorsFragmentInjector;
import com.norrilio.gevx2016.gallery.repository.BusPhotoLoader;
import com.norrilio.gevx2016.gallery.repository.BusPhotoLoaderFactory;
import com.norrilio.gevx2016.gallery.repository.PhotoLoader;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.repository.HelloRepositoryImpl;
import com.norrilio.gevx2016.hello.repository.HelloRepositoryMembersInjector;
import com.norrilio.gevx2016.hello.sync.HelloConfigManager;
import com.norrilio.gevx2016.hello.sync.HelloConfigManagerMembersInjector;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment_MembersInjector;
import com.norrilio.gevx2016.hello.ui.chat.MessageListFragment;
import com.norrilio.gevx2016.hello.ui.chat.MessageListFragmentInjector;
import com.norrilio.gevx2016.hello.ui.connections.HelloListFragment;
import com.norrilio.gevx2016.hello.ui.connections.HelloListFragment_MembersInjector;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment_MembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.injection.BaseFragmentInjector;
import com.norrilio.gevx2016.injection.FeaturedContract;
import com.norrilio.gevx2016.injection.FeaturedFragment;
import com.norrilio.gevx2016.injection.FeaturedFragment2;
import com.norrilio.gevx2016.injection.FeaturedItemFragment;
import com.norrilio.gevx2016.injection.ImageFragmentInjector;
import com.norrilio.gevx2016.injection.PrivacyFragmentInjector;
import com.norrilio.gevx2016.injection.service.FeaturedApiRepository;
import com.norrilio.gevx2016.injection.service.ServiceInjector;
import com.norrilio.gevx2016.job.api.AuthPostJob;
import com.norrilio.gevx2016.job.api.AuthPostJobMembersInjector;
import com.norrilio.gevx2016.job.api.AwsUserLogsPostJob;
import com.norrilio.gevx2016.job.api.AwsUserLogsPostJobMembersInjector;
import com.norrilio.gevx2016.job.api.EventLogInPostJob;
import com.norrilio.gevx2016.job.api.EventLogInPostJobMembersInjector;
import com.norrilio.gevx2016.job.api.MessageLogPostJob;
import com.norrilio.gevx2016.job.api.MessageLogPostJobMembersInjector;
import com.norrilio.gevx2016.job.api.ValidatePasscodeJob;
import com.norrilio.gevx2016.job.api.ValidatePasscodeJobMembersInjector;
import com.norrilio.gevx2016.job.sync.ConfigSyncJob;
import com.norrilio.gevx2016.job.sync.ConfigSyncJobInjector;
import com.norrilio.gevx2016.job.sync.FeaturedItemSyncJob;
import com.norrilio.gevx2016.job.sync.FeaturedItemSyncJobInjector;
import com.norrilio.gevx2016.job.tasks.AccessTokenGetJob;
import com.norrilio.gevx2016.job.tasks.AccessTokenGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.AppInitializationJob;
import com.norrilio.gevx2016.job.tasks.AppInitializationJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.AttendeeCategoryGetJob;
import com.norrilio.gevx2016.job.tasks.BannerConfigGetJob;
import com.norrilio.gevx2016.job.tasks.BannerConfigGetJobInjector;
import com.norrilio.gevx2016.job.tasks.CompanyCategoriesGetJob;
import com.norrilio.gevx2016.job.tasks.CompanyCategoriesGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.CompanyFetchJob;
import com.norrilio.gevx2016.job.tasks.CompanyFetchJobInjectorFactory;
import com.norrilio.gevx2016.job.tasks.CompanyFetchJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.ConversationSyncJob;
import com.norrilio.gevx2016.job.tasks.ConversationSyncJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.DeviceTokenPostJob;
import com.norrilio.gevx2016.job.tasks.DeviceTokenPostJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.EventConfigGetJob;
import com.norrilio.gevx2016.job.tasks.EventConfigGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.ExhibitorGetJob;
import com.norrilio.gevx2016.job.tasks.ExhibitorGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.FeaturedItemGetJob;
import com.norrilio.gevx2016.job.tasks.FeaturedItemGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.FloorPlanGetJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.FloorPlanJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanJobInjector;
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
import com.norrilio.gevx2016.job.tasks.MapJobInjector;
import com.norrilio.gevx2016.job.tasks.MeetingSlotsGetJob;
import com.norrilio.gevx2016.job.tasks.MeetingSlotsGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.MeetingsGetJob;
import com.norrilio.gevx2016.job.tasks.MeetingsGetJobInjector;
import com.norrilio.gevx2016.job.tasks.MenusGetJob;
import com.norrilio.gevx2016.job.tasks.MenusGetJobInjector;
import com.norrilio.gevx2016.job.tasks.MultiGroupGetJob;
import com.norrilio.gevx2016.job.tasks.MultiGroupGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PageDetailGetJob;
import com.norrilio.gevx2016.job.tasks.PageDetailGetJobInjector;
import com.norrilio.gevx2016.job.tasks.PageDetailListGetJob;
import com.norrilio.gevx2016.job.tasks.PeopleAvatarDownloadJob;
import com.norrilio.gevx2016.job.tasks.PeopleAvatarDownloadJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.PeopleGetJob;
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
import com.norrilio.gevx2016.job.tasks.RequestSyncJobMembersInjector;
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
import com.norrilio.gevx2016.job.tasks.SessionsSyncJobInjector;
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
import com.norrilio.gevx2016.job.tasks.UserAvatarPostJobInjector;
import com.norrilio.gevx2016.job.tasks.UserGetJob;
import com.norrilio.gevx2016.job.tasks.UserGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.UserProfileJob;
import com.norrilio.gevx2016.job.tasks.UserProfileJobInjector;
import com.norrilio.gevx2016.job.tasks.UserProfileJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJob;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJob2;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJobMembersInjector2;
import com.norrilio.gevx2016.job.tasks.WebUrlGetJob;
import com.norrilio.gevx2016.job.tasks.WebUrlGetJobMembersInjector;
import com.norrilio.gevx2016.job.tasks.WebUrlJob;
import com.norrilio.gevx2016.job.tasks.WebUrlJobMembersInjector;
import com.norrilio.gevx2016.maps.AllFloorPlanFragment;
import com.norrilio.gevx2016.maps.AllFloorPlanFragment_MembersInjector;
import com.norrilio.gevx2016.maps.FloorPlanFragment;
import com.norrilio.gevx2016.maps.FloorPlanFragment_MembersInjector;
import com.norrilio.gevx2016.maps.repository.EventBusMapsRepository;
import com.norrilio.gevx2016.maps.repository.EventBusMapsRepository_MembersInjector;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.meetings.MeetingListFragment;
import com.norrilio.gevx2016.meetings.MeetingListFragment_MembersInjector;
import com.norrilio.gevx2016.meetings.MeetingsActivity;
import com.norrilio.gevx2016.meetings.MeetingsActivity_MembersInjector;
import com.norrilio.gevx2016.meetings.cache.MeetingCache;
import com.norrilio.gevx2016.meetings.remote.MeetingRemote;
import com.norrilio.gevx2016.meetings.remote.MeetingRemoteFactory;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.menu.MenuFragment;
import com.norrilio.gevx2016.menu.MenuFragmentMembersInjector;
import com.norrilio.gevx2016.menu.SubMenuFragment;
import com.norrilio.gevx2016.menu.SubMenuFragmentMembersInjector;
import com.norrilio.gevx2016.menu.cache.MenuSource;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.messages.MessageCacheFactory;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.notification.list.NotificationDetailFragment;
import com.norrilio.gevx2016.notification.list.NotificationDetailFragmentInjector;
import com.norrilio.gevx2016.notification.list.NotificationListFragment;
import com.norrilio.gevx2016.notification.list.NotificationListFragmentInjector;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsFragment;
import com.norrilio.gevx2016.notifications.NotificationsFragment_MembersInjector;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.people.DefaultTabController;
import com.norrilio.gevx2016.people.DefaultTabController_MembersInjector;
import com.norrilio.gevx2016.people.PeopleListingFragment;
import com.norrilio.gevx2016.people.PeopleListingFragment_MembersInjector;
import com.norrilio.gevx2016.people.PeopleListingPagerFragment;
import com.norrilio.gevx2016.people.PeopleListingPagerFragment_MembersInjector;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.people.remote.NetworkPeopleRepository;
import com.norrilio.gevx2016.people.remote.NetworkPeopleRepositoryFactory;
import com.norrilio.gevx2016.photos.activity.PhotoDetailActivity;
import com.norrilio.gevx2016.photos.activity.PhotoDetailActivity_MembersInjector;
import com.norrilio.gevx2016.photos.fragments.PhotoListingContainerFragment;
import com.norrilio.gevx2016.photos.fragments.PhotoListingPagerFragment;
import com.norrilio.gevx2016.photos.fragments.PhotoListingPagerFragment_MembersInjector;
import com.norrilio.gevx2016.photos.fragments.PhotosGridFragment;
import com.norrilio.gevx2016.photos.fragments.PhotosGridFragmentMembersInjector;
import com.norrilio.gevx2016.presenter.SessionSetsFragment;
import com.norrilio.gevx2016.presenter.SessionSetsFragment_MembersInjector;
import com.norrilio.gevx2016.presenter.SessionSetsListFragment;
import com.norrilio.gevx2016.presenter.SessionSetsListFragment_MembersInjector;
import com.norrilio.gevx2016.presenter.data.SessionSetDataSource;
import com.norrilio.gevx2016.presenter.data.SessionSetRepository;
import com.norrilio.gevx2016.presenter.data.SessionSetRepository_MembersInjector;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.privacy.PrivateAppService;
import com.norrilio.gevx2016.privacy.PrivateAppServiceMembersInjector;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.repository.remote.PrivateAppRemoteRepository;
import com.norrilio.gevx2016.privacy.repository.remote.RemotePrivateAppRepositoryMembersInjector;
import com.norrilio.gevx2016.pubnub.json.PersonFilter;
import com.norrilio.gevx2016.search.SearchActivity;
import com.norrilio.gevx2016.search.SearchFragmentMembersInjector;
import com.norrilio.gevx2016.search.SearchListFragment;
import com.norrilio.gevx2016.searchdetail.SearchDetailActivity;
import com.norrilio.gevx2016.services.MyGcmListenerService;
import com.norrilio.gevx2016.services.MyGcmListenerService_MembersInjector;
import com.norrilio.gevx2016.services.RegistrationIntentService;
import com.norrilio.gevx2016.services.RegistrationIntentService_MembersInjector;
import com.norrilio.gevx2016.services.UnregisterIntentService;
import com.norrilio.gevx2016.services.UnregisterIntentService_MembersInjector;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.ticket.EventTicketFragment;
import com.norrilio.gevx2016.ticket.EventTicketFragment_MembersInjector;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds one wiring graph for the app. Every provider wrapped in DoubleCheck yields one shared
 * instance for the life of this component, so two callers asking for the same type get the same
 * object. The few providers not wrapped (host, scheme, base URL) run their factory again on every
 * get().
 */
public final class AppComponent2 implements FragmentComponent, ActivityComponent {
  /**
   * Not wrapped in DoubleCheck, unlike most fields here, so reuse of one Context object is left to
   * the provider ContextFactory returns. DatabaseFactory, five injectors and getContext() all read
   * this field.
   */
  private Provider<Context> contextProvider;
  /**
   * getAppPreferences() and getCommonComponent() both read this field, so they return the same
   * object that every factory and injector given appPreferencesProvider also sees.
   */
  private Provider<AppPreferences> appPreferencesProvider;
  /**
   * getExecutorProvider() and getUtilsComponent() both read this field, so they hand back one
   * shared ExecutorProvider.
   */
  private Provider<ExecutorProvider> executorsProvider;
  /**
   * The only Bus provider in the class, so every factory and injector that takes a Bus is given
   * this field and all of them share one cached Bus.
   */
  private Provider<Bus> eventBusProvider;
  /**
   * The only JobManager provider, separate from jobSchedulerProvider; several fragment injectors
   * take both, and getJobManager() returns this one.
   */
  private Provider<JobManager> jobManagerProvider;
  /**
   * Read by both notification factories, the category jobs, several fragment injectors, the
   * per-call AnalyticsWebFragment injector and getDataManager().
   */
  private Provider<DataManager> dataManagerProvider;
  private Provider<DisplayImageOptions> displayImageOptionsProvider;
  /**
   * In this class it is read only by the JobScheduler members injector.
   */
  private Provider<ConfigPrefs> configPrefsProvider;
  /**
   * Handed to most data sources built in initialize, among them the people, session set, maps,
   * menu, sponsor, exhibitor, photo and featured providers.
   */
  private Provider<UpdateTracker> updateTrackerProvider;
  private Provider<CounterStore> counterStoreProvider;
  /**
   * First of the four providers (theme, config, analytics, Bus) that lead the argument list of
   * most fragment injectors.
   */
  private Provider<ThemeManager> themeManagerProvider;
  /**
   * Read only by the JobScheduler members injector and getNotificationManager().
   */
  private Provider<NotificationManagerCompat> notificationManagerProvider;
  private Provider<ResourceStrings> resourceStringsProvider;
  /**
   * Returned by getAppConfig(). AnalyticsManager is built from it, so it is assigned before
   * analyticsManagerProvider.
   */
  private Provider<ConfigProvider> configProviderProvider;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<UIConfigManager> uiConfigManagerProvider;
  private Provider<DeviceTokenStore> deviceTokenStoreProvider;
  private Provider<NoteRepository> noteRepositoryProvider;
  /**
   * Supplies a JobScheduler object. Filling a JobScheduler's own fields is a separate step, done
   * by jobSchedulerMembersInjector through injectJobScheduler().
   */
  private Provider<JobScheduler> jobSchedulerProvider;
  /**
   * Both converter factory fields are read only by RetrofitFactory.
   */
  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  private Provider<NullOnEmptyConverterFactory> nullOnEmptyConverterFactoryProvider;
  /**
   * Shared by the OkHttp client factory, the AuthenticatedCaller factory, the activity injectors,
   * several jobs and getGuestComponent().
   */
  private Provider<AuthInterceptor> authInterceptorProvider;
  /**
   * Read only by ClientFactory.
   */
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  /**
   * hostProvider, schemeProvider and baseUrlProvider share the type Provider<String>, so only the
   * field chosen tells them apart; passing one where another belongs still compiles.
   */
  private Provider<String> hostProvider;
  private Provider<String> schemeProvider;
  private Provider<String> baseUrlProvider;
  /**
   * Cached after its first get(); retrofitProvider is built over this one client.
   */
  private Provider<OkHttpClient> httpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  /**
   * Last link of the network chain; most jobs, repositories and several injectors take it.
   */
  private Provider<EventApi> eventApiProvider;
  private Provider<AWSAccountManager> awsAccountManagerProvider;
  /**
   * Calling get() on this field returns a UserPoolProvider object; only the AWSUserManager
   * injector and getUserPoolProvider() read it.
   */
  private Provider<UserPoolProvider> userPoolProvider;
  /**
   * Built from the account manager and the auth interceptor; the meeting, hello, profile,
   * log-posting, conversation and config-sync jobs take it.
   */
  private Provider<AuthenticatedCaller> authenticatedCallerProvider;
  private Provider<SessionApi> sessionApiProvider;
  private Provider<SessionRepository> sessionRepositoryProvider;
  private Provider<RatingRemoteSource> ratingRemoteSourceProvider;
  private Provider<RatingSessionRepository> ratingSessionRepositoryProvider;
  private Provider<SessionSetDataSource> sessionSetDataSourceProvider;
  private Provider<SessionSetService> sessionSetServiceProvider;
  private Provider<CompanyRepository> companyRepositoryProvider;
  /**
   * Wraps this component itself rather than a new object; see the InstanceFactory step in
   * initialize.
   */
  private Provider<AppComponent> appComponentProvider;
  private Provider<PeopleRepository> peopleRepositoryProvider;
  /**
   * Returned by getCacheComponent(). It is built from the people repository and in turn feeds
   * PersonFilter, both message stores, the hello and meeting providers and many injectors.
   */
  private Provider<Session2> session2Provider;
  private Provider<PersonFilter> personFilterProvider;
  private Provider<HelloConfigSource> helloConfigSourceProvider;
  private Provider<PubnubManager> pubnubManagerProvider;
  /**
   * The three NotificationsService fields share one type. The remote and local ones feed only
   * notificationsServiceProvider, and that combined field is the one injectors and
   * getNotificationRepository() receive.
   */
  private Provider<NotificationsService> remoteNotificationsProvider;
  private Provider<NotificationsService> localNotificationsProvider;
  private Provider<NotificationsService> notificationsServiceProvider;
  private Provider<SyncContract> syncContractProvider;
  /**
   * Both MessageStore fields feed only messageCacheProvider.
   */
  private Provider<MessageStore> localMessageStoreProvider;
  private Provider<MessageStore> remoteMessageStoreProvider;
  private Provider<MessageCache> messageCacheProvider;
  /**
   * The local and remote HelloRepository fields feed only helloRepositoryProvider, which is the
   * one injectors receive.
   */
  private Provider<HelloRepository> localHelloRepositoryProvider;
  private Provider<HelloRepository> remoteHelloRepositoryProvider;
  private Provider<HelloRepository> helloRepositoryProvider;
  /**
   * The local and remote MeetingService fields feed only meetingServiceProvider.
   */
  private Provider<MeetingService> localMeetingServiceProvider;
  private Provider<MeetingService> remoteMeetingServiceProvider;
  private Provider<MeetingService> meetingServiceProvider;
  private Provider<HelloSessionApi> helloSessionApiProvider;
  private Provider<BannerManager> bannerManagerProvider;
  private Provider<PasscodeApi> passcodeApiProvider;
  private Provider<PrivateAppStateMachine> privateAppStateMachineProvider;
  private Provider<ActigageRoomDatabase> roomDatabaseProvider;
  private Provider<FeaturedContract> featuredContractProvider;
  private Provider<ScreenResourceNames> screenResourceNamesProvider;
  private Provider<SponsorsSource> sponsorsSourceProvider;
  private Provider<SponsorsDataSource> sponsorsDataSourceProvider;
  private Provider<ExhibitorsLoader> exhibitorsLoaderProvider;
  private Provider<ExhibitorDataSource> exhibitorDataSourceProvider;
  /**
   * The network and local MapsRepository fields feed only mapsRepositoryProvider.
   */
  private Provider<MapsRepository> networkMapsRepositoryProvider;
  private Provider<MapsRepository> localMapsRepositoryProvider;
  private Provider<MapsRepository> mapsRepositoryProvider;
  private Provider<PhotoLoader> photoLoaderProvider;
  private Provider<PhotoSource> photoSourceProvider;
  private Provider<EventLoginContract> eventLoginContractProvider;
  /**
   * The cached and network MenuSource fields feed only menuSourceProvider.
   */
  private Provider<MenuSource> cachedMenuSourceProvider;
  private Provider<MenuSource> networkMenuSourceProvider;
  private Provider<MenuSource> menuSourceProvider;
  /**
   * Every MembersInjector field stays null until initializeInjectors runs, at the end of the
   * constructor.
   */
  private MembersInjector<SessionSetsScreen> sessionSetsScreenMembersInjector;
  private MembersInjector<SessionsScreen> sessionsScreenMembersInjector;
  private MembersInjector<GenericScreen> genericScreenMembersInjector;
  private MembersInjector<CompaniesScreen> companiesScreenMembersInjector;
  private MembersInjector<ExhibitorsPresenter> exhibitorsPresenterMembersInjector;
  private MembersInjector<FeaturedPresenter> featuredPresenterMembersInjector;
  private MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;
  private MembersInjector<PeoplePresenter> peoplePresenterMembersInjector;
  private MembersInjector<AddNotesListFragment> addNotesListFragmentMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<RatingApiClient> ratingApiClientMembersInjector;
  private MembersInjector<AWSEnterPasswordActivity> awsEnterPasswordActivityMembersInjector;
  private MembersInjector<AWSForgotPasswordActivity> awsForgotPasswordActivityMembersInjector;
  private MembersInjector<AWSLoginActivity> awsLoginActivityMembersInjector;
  private MembersInjector<AWSSetPasswordActivity> awsSetPasswordActivityMembersInjector;
  private MembersInjector<AWSUserManager> awsUserManagerMembersInjector;
  private MembersInjector<BannerService> bannerServiceMembersInjector;
  private MembersInjector<ExhibitorListFragment> exhibitorListFragmentMembersInjector;
  private MembersInjector<ExhibitorListingFragment> exhibitorListingFragmentMembersInjector;
  /**
   * Holds the injector for ExhibitorDetailPageFragment, which inject(ExhibitorDetailPageFragment)
   * runs.
   */
  private MembersInjector<ExhibitorDetailPageFragment> exhibitorDetailFragment2MembersInjector;
  private MembersInjector<SponsorsFetcher> sponsorsFetcherMembersInjector;
  private MembersInjector<FeaturedApiRepository> featuredApiRepositoryMembersInjector;
  private MembersInjector<FeaturedItemFragment> featuredItemFragmentMembersInjector;
  private MembersInjector<SessionSetJob> sessionSetJobMembersInjector;
  private MembersInjector<MeetingsGetJob> meetingsGetJobMembersInjector;
  private MembersInjector<RateSettingsGetJob> rateSettingsGetJobMembersInjector;
  private MembersInjector<EventConfigGetJob> eventConfigGetJobMembersInjector;
  private MembersInjector<PageDetailListGetJob> pageDetailListGetJobMembersInjector;
  private MembersInjector<PageDetailGetJob> pageDetailGetJobMembersInjector;
  private MembersInjector<BannerConfigGetJob> bannerConfigGetJobMembersInjector;
  private MembersInjector<HelloConfigGetJob> helloConfigGetJobMembersInjector;
  private MembersInjector<HelloRequestJob> helloRequestJobMembersInjector;
  private MembersInjector<HelloReactionJob> helloReactionJobMembersInjector;
  private MembersInjector<SessionListGetJob> sessionListGetJobMembersInjector;
  private MembersInjector<SessionSetGetJob> sessionSetGetJobMembersInjector;
  private MembersInjector<MultiGroupGetJob> multiGroupGetJobMembersInjector;
  private MembersInjector<GroupListGetJob> groupListGetJobMembersInjector;
  private MembersInjector<GroupGetJob> groupGetJobMembersInjector;
  private MembersInjector<SessionGetJob> sessionGetJobMembersInjector;
  private MembersInjector<FloorPlanGetJob> floorPlanGetJobMembersInjector;
  private MembersInjector<AppInitializationJob> appInitializationJobMembersInjector;
  private MembersInjector<TagsJob> tagsJobMembersInjector;
  private MembersInjector<FloorPlanJob> floorPlanJobMembersInjector;
  private MembersInjector<SponsorLogoJob> sponsorLogoJobMembersInjector;
  private MembersInjector<ConversationSyncJob> conversationSyncJobMembersInjector;
  private MembersInjector<MapJob> mapJobMembersInjector;
  private MembersInjector<SessionsSyncJob> sessionsSyncJobMembersInjector;
  private MembersInjector<SponsorsGetJob> sponsorsGetJobMembersInjector;
  private MembersInjector<HelloJob> helloJobMembersInjector;
  private MembersInjector<UserProfileJob> userProfileJobMembersInjector;
  private MembersInjector<PrivateAppsGetJob> privateAppsGetJobMembersInjector;
  private MembersInjector<ExhibitorGetJob> exhibitorGetJobMembersInjector;
  private MembersInjector<PhotosGetJob> photosGetJobMembersInjector;
  private MembersInjector<SponsorLogoDownloadJob> sponsorLogoDownloadJobMembersInjector;
  private MembersInjector<FeaturedItemGetJob> featuredItemGetJobMembersInjector;
  private MembersInjector<PhotoCategoriesGetJob> photoCategoriesGetJobMembersInjector;
  private MembersInjector<ProfilePostJob> profilePostJobMembersInjector;
  private MembersInjector<PeopleAvatarDownloadJob> peopleAvatarDownloadJobMembersInjector;
  private MembersInjector<AttendeeCategoryGetJob> attendeeCategoryGetJobMembersInjector;
  private MembersInjector<PhotosDownloadJob> photosDownloadJobMembersInjector;
  private MembersInjector<UserAvatarPostJob> userAvatarPostJobMembersInjector;
  private MembersInjector<MenusGetJob> menusGetJobMembersInjector;
  private MembersInjector<CompanyFetchJob> companyFetchJobMembersInjector;
  private MembersInjector<WebUrlGetJob> webUrlGetJobMembersInjector;
  private MembersInjector<SessionFetchJob> sessionFetchJobMembersInjector;
  private MembersInjector<WebUrlJob> webUrlJobMembersInjector;
  private MembersInjector<MeetingSlotsGetJob> meetingSlotsGetJobMembersInjector;
  private MembersInjector<PersonFetchJob> personFetchJobMembersInjector;
  private MembersInjector<CompanyCategoriesGetJob> companyCategoriesGetJobMembersInjector;
  private MembersInjector<SpeakersByIdsJob> speakersByIdsJobMembersInjector;
  private MembersInjector<SpeakerCategoryJob> speakerCategoryJobMembersInjector;
  private MembersInjector<DeviceTokenPostJob> deviceTokenPostJobMembersInjector;
  private MembersInjector<AccessTokenGetJob> accessTokenGetJobMembersInjector;
  private MembersInjector<VerifyEmailJob> verifyEmailJobMembersInjector;
  private MembersInjector<PeopleGetJob> peopleGetJobMembersInjector;
  private MembersInjector<UserGetJob> userGetJobMembersInjector;
  private MembersInjector<VerifyEmailJob2> verifyEmailJob2MembersInjector;
  private MembersInjector<AuthPostJob> authPostJobMembersInjector;
  private MembersInjector<AwsUserLogsPostJob> awsUserLogsPostJobMembersInjector;
  private MembersInjector<ValidatePasscodeJob> validatePasscodeJobMembersInjector;
  private MembersInjector<EventLogInPostJob> eventLogInPostJobMembersInjector;
  private MembersInjector<MessageLogPostJob> messageLogPostJobMembersInjector;
  private MembersInjector<ConfigSyncJob> configSyncJobMembersInjector;
  private MembersInjector<FeaturedItemSyncJob> featuredItemSyncJobMembersInjector;
  private MembersInjector<NotificationDetailFragment> notificationDetailFragmentMembersInjector;
  private MembersInjector<NotificationListFragment> notificationListFragmentMembersInjector;
  private MembersInjector<EventBusMapsRepository> eventBusMapsRepositoryMembersInjector;
  private MembersInjector<MeetingsActivity> meetingsActivityMembersInjector;
  /**
   * Set to MembersInjectors.noOp(), so inject(MeetingCache) leaves its target unchanged.
   */
  private MembersInjector<MeetingCache> meetingCacheMembersInjector;
  private MembersInjector<MeetingRemote> meetingRemoteMembersInjector;
  private MembersInjector<SessionApiImpl> sessionApiImplMembersInjector;
  private MembersInjector<NetworkCompanyRepository> networkCompanyRepositoryMembersInjector;
  private MembersInjector<SessionSetRepository> sessionSetRepositoryMembersInjector;
  private MembersInjector<NetworkPeopleRepository> networkPeopleRepositoryMembersInjector;
  private MembersInjector<PrivateAppService> privateAppServiceMembersInjector;
  private MembersInjector<PrivateAppRemoteRepository> privateAppRemoteRepositoryMembersInjector;
  private MembersInjector<SubMenuFragment> subMenuFragmentMembersInjector;
  private MembersInjector<MyGcmListenerService> myGcmListenerServiceMembersInjector;
  private MembersInjector<RegistrationIntentService> registrationIntentServiceMembersInjector;
  private MembersInjector<UnregisterIntentService> unregisterIntentServiceMembersInjector;
  private MembersInjector<PhotoDetailActivity> photoDetailActivityMembersInjector;
  private MembersInjector<AgendaPresenter> agendaPresenterMembersInjector;
  private MembersInjector<AnalyticsResourceJob> analyticsResourceJobMembersInjector;
  private MembersInjector<HelloRepositoryImpl> helloRepositoryImplMembersInjector;
  private MembersInjector<HelloConfigManager> helloConfigManagerMembersInjector;
  /**
   * Fills fields of a JobScheduler passed to injectJobScheduler(). This is a separate thing from
   * the instance jobSchedulerProvider supplies.
   */
  private MembersInjector<JobScheduler> jobSchedulerMembersInjector;
  private MembersInjector<BusPhotoLoader> busPhotoLoaderMembersInjector;
  private MembersInjector<EventLoginPresenter> eventLoginPresenterMembersInjector;
  private MembersInjector<GridMainFragment> gridMainFragmentMembersInjector;
  private MembersInjector<GridMenuHostFragment> gridMenuHostFragmentMembersInjector;
  private MembersInjector<AgendaListingFragment> agendaListingFragmentMembersInjector;
  private MembersInjector<AgendaSearchListingFragment> agendaSearchListingFragmentMembersInjector;
  private MembersInjector<SessionDetailFragment> sessionDetailFragmentMembersInjector;
  private MembersInjector<AgendaPagerFragment> agendaPagerFragmentMembersInjector;
  private MembersInjector<AgendaDetailContainerFragment> agendaDetailContainerFragmentMembersInjector;
  private MembersInjector<SessionsFragment> sessionsFragmentMembersInjector;
  private MembersInjector<WebFragment> webFragmentMembersInjector;
  private MembersInjector<PlaceholderFragment> placeholderFragmentMembersInjector;
  private MembersInjector<BaseContentFragment> baseContentFragmentMembersInjector;
  private MembersInjector<ExhibitorSearchListingFragment> exhibitorSearchListingFragmentMembersInjector;
  private MembersInjector<ExhibitorDetailFragment> exhibitorDetailFragmentMembersInjector;
  private MembersInjector<ExhibitorFragment> exhibitorFragmentMembersInjector;
  private MembersInjector<BaseEventFragment> baseEventFragmentMembersInjector;
  private MembersInjector<PersonDetailFragment> personDetailFragmentMembersInjector;
  private MembersInjector<SpeakerPagerFragment> speakerPagerFragmentMembersInjector;
  private MembersInjector<SponsorSearchListingFragment> sponsorSearchListingFragmentMembersInjector;
  private MembersInjector<SponsorsFragment> sponsorsFragmentMembersInjector;
  private MembersInjector<SponsorDetailFragment> sponsorDetailFragmentMembersInjector;
  private MembersInjector<ChatFragment> chatFragmentMembersInjector;
  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;
  private MembersInjector<HelloListFragment> helloListFragmentMembersInjector;
  private MembersInjector<HelloViewPagerFragment> helloViewPagerFragmentMembersInjector;
  private MembersInjector<FeaturedFragment> featuredFragmentMembersInjector;
  private MembersInjector<FeaturedFragment2> featuredFragment2MembersInjector;
  private MembersInjector<MessagingFragment> messagingFragmentMembersInjector;
  private MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;
  private MembersInjector<AllFloorPlanFragment> allFloorPlanFragmentMembersInjector;
  private MembersInjector<FloorPlanFragment> floorPlanFragmentMembersInjector;
  private MembersInjector<MeetingListFragment> meetingListFragmentMembersInjector;
  private MembersInjector<SessionSetsFragment> sessionSetsFragmentMembersInjector;
  private MembersInjector<SessionSetsListFragment> sessionSetsListFragmentMembersInjector;
  private MembersInjector<PeopleListingPagerFragment> peopleListingPagerFragmentMembersInjector;
  private MembersInjector<PeopleListingFragment> peopleListingFragmentMembersInjector;
  private MembersInjector<DefaultTabController> defaultTabControllerMembersInjector;
  private MembersInjector<PhotoListingPagerFragment> photoListingPagerFragmentMembersInjector;
  private MembersInjector<PhotosGridFragment> photosGridFragmentMembersInjector;
  private MembersInjector<MenuFragment> menuFragmentMembersInjector;
  private MembersInjector<SearchListFragment> searchListFragmentMembersInjector;
  private MembersInjector<EventTicketFragment> eventTicketFragmentMembersInjector;
  private MembersInjector<FilterProvider> filterProviderMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;
  private MembersInjector<PersonAddNotesActivity> personAddNotesActivityMembersInjector;
  private MembersInjector<SessionAddNotesActivity> sessionAddNotesActivityMembersInjector;
  private MembersInjector<CompanyAddNotesActivity> companyAddNotesActivityMembersInjector;
  private MembersInjector<SessionRatingActivity> sessionRatingActivityMembersInjector;
  private MembersInjector<SpeakerRatingActivity> speakerRatingActivityMembersInjector;

  /**
   * Private, so only Builder.build() creates a component, and only after it has checked appModule
   * and filled in a default networkModule.
   */
  private AppComponent2(Builder builder) {
    initialize(builder);
    // Must come second. Each injector captures the provider fields' current values, and a field
    // not yet assigned would be captured as null and stay null inside that injector.
    initializeInjectors();
  }

  /**
   * Builds the providers in dependency order: each factory receives provider fields that must
   * already be assigned above it. Providers are handed over, not values, so no object is created
   * here; creation waits for the first get().
   */
  private void initialize(Builder builder) {
    // Unwrapped, so each get() goes straight to the provider ContextFactory returned. In
    // initialize, only the Room database factory reads it.
    contextProvider = ContextFactory.create(builder.appModule);
    // Assigned early because most factories below take appPreferencesProvider, starting with
    // ItemProviderFactory.
    appPreferencesProvider = DoubleCheck.provider(ServiceFactory.create(builder.appModule));
    // RepositoryFactory supplies the ExecutorProvider. In this block, the field being assigned,
    // not the factory's name, tells which type a factory supplies.
    executorsProvider = DoubleCheck.provider(RepositoryFactory.create(builder.appModule));
    // ServiceProviderFactory supplies the Bus.
    eventBusProvider = DoubleCheck.provider(ServiceProviderFactory.create(builder.appModule));
    // CoreServiceFactory supplies the JobManager.
    jobManagerProvider = DoubleCheck.provider(CoreServiceFactory.create(builder.appModule));
    // UserSettingsFactory supplies the DataManager.
    dataManagerProvider = DoubleCheck.provider(UserSettingsFactory.create(builder.appModule));
    // Read by the featured item and FeaturedFragment2 injectors and by getDisplayImageOptions().
    displayImageOptionsProvider = DoubleCheck.provider(ImageOptionsFactory.create(builder.appModule));
    // EventProviderFactory supplies ConfigPrefs, which only the JobScheduler members injector
    // reads.
    configPrefsProvider = DoubleCheck.provider(EventProviderFactory.create(builder.appModule));
    // RoomStateFactory supplies the UpdateTracker.
    updateTrackerProvider = DoubleCheck.provider(RoomStateFactory.create(builder.appModule));
    counterStoreProvider = DoubleCheck.provider(CacheStoreFactory.create(builder.appModule));
    // DataProviderFactory supplies the ThemeManager.
    themeManagerProvider = DoubleCheck.provider(DataProviderFactory.create(builder.appModule));
    notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(builder.appModule));
    // UserSessionFactory supplies ResourceStrings, which the AWS, verify-email, notification list
    // and add-notes injectors read.
    resourceStringsProvider = DoubleCheck.provider(UserSessionFactory.create(builder.appModule));
    // First factory in the block that takes another provider, so appPreferencesProvider must
    // already be assigned here.
    configProviderProvider = DoubleCheck.provider(ItemProviderFactory.create(builder.appModule,
        appPreferencesProvider));
    // Needs configProviderProvider from the statement above. Moving this statement above it would
    // hand CommonFactory a null provider.
    analyticsManagerProvider = DoubleCheck.provider(CommonFactory.create(builder.appModule,
        configProviderProvider));
    uiConfigManagerProvider = DoubleCheck.provider(ItemAltProviderFactory.create(builder.appModule,
        appPreferencesProvider));
    deviceTokenStoreProvider = DoubleCheck.provider(ModelProviderFactory.create(builder.appModule,
        appPreferencesProvider));
    noteRepositoryProvider = DoubleCheck.provider(NotesRepositoryFactory.create(builder.appModule,
        appPreferencesProvider));
    // AdapterProviderFactory supplies the JobScheduler.
    jobSchedulerProvider = DoubleCheck.provider(AdapterProviderFactory.create(builder.appModule));
    // TrackerFactory supplies the GsonConverterFactory; RetrofitFactory is its only consumer.
    gsonConverterFactoryProvider = DoubleCheck.provider(TrackerFactory.create(builder.appModule));
    // ConfigFactory supplies the NullOnEmptyConverterFactory; RetrofitFactory is its only
    // consumer.
    nullOnEmptyConverterFactoryProvider = DoubleCheck.provider(ConfigFactory.create(builder.appModule));
    // The network chain starts here and draws on builder.networkModule, which build() guarantees
    // is non-null.
    authInterceptorProvider = DoubleCheck.provider(InterceptorFactory.create(builder.networkModule));
    sslSocketFactoryProvider = DoubleCheck.provider(SocketFactoryFactory.create(builder.networkModule));
    // Host, scheme and base URL stay unwrapped, so calling get() on them is not cached by this
    // component.
    hostProvider = HostFactory.create(builder.networkModule);
    schemeProvider = SchemeFactory.create(builder.networkModule);
    // Takes the scheme first and the host second. Both are Provider<String>, so reversing them
    // would still compile.
    baseUrlProvider = UrlFactory.create(builder.networkModule, schemeProvider, hostProvider);
    // The client also takes hostProvider. Once the client is cached, a later change in what
    // hostProvider returns does not reach it through httpClientProvider.
    httpClientProvider = DoubleCheck.provider(ClientFactory.create(builder.networkModule,
        authInterceptorProvider, sslSocketFactoryProvider, hostProvider));
    // Joins the cached client, both converter factories and the base URL. Because Retrofit is
    // cached too, the base URL in effect at its first get() is the one every later caller sees.
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule,
        httpClientProvider, gsonConverterFactoryProvider, nullOnEmptyConverterFactoryProvider,
        baseUrlProvider));
    // Written with its full package name because the imported ServiceFactory is the di.factory one
    // used for appPreferencesProvider above.
    eventApiProvider = DoubleCheck.provider(com.norrilio.gevx2016.api.ServiceFactory.create(builder.networkModule,
        retrofitProvider));
    // AwsClientFactory supplies the AWSAccountManager.
    awsAccountManagerProvider = DoubleCheck.provider(AwsClientFactory.create(builder.appModule));
    // AwsClientFactory2 supplies the UserPoolProvider.
    userPoolProvider = DoubleCheck.provider(AwsClientFactory2.create(builder.appModule));
    // LoggerFactory supplies the AuthenticatedCaller. It takes the account manager and the auth
    // interceptor, so both are assigned above.
    authenticatedCallerProvider = DoubleCheck.provider(LoggerFactory.create(builder.appModule,
        awsAccountManagerProvider, authInterceptorProvider));
    // AgendaStoreFactory gets nothing but appModule. Filling a SessionApiImpl's fields happens
    // separately, through injectSessionApi().
    sessionApiProvider = DoubleCheck.provider(AgendaStoreFactory.create(builder.appModule));
    // Needs the SessionApi just above and appPreferencesProvider.
    sessionRepositoryProvider = DoubleCheck.provider(AgendaRepositoryFactory.create(builder.appModule,
        sessionApiProvider, appPreferencesProvider));
    ratingRemoteSourceProvider = DoubleCheck.provider(RateSessionProviderFactory.create(builder.appModule));
    // Needs sessionRepositoryProvider, so it stays below the statement that assigns it.
    ratingSessionRepositoryProvider = DoubleCheck.provider(RateSessionPresenterProviderFactory.create(builder.appModule,
        ratingRemoteSourceProvider, appPreferencesProvider, sessionRepositoryProvider));
    sessionSetDataSourceProvider = DoubleCheck.provider(ScheduleStoreFactory.create(builder.appModule));
    // Seven providers, including eventApiProvider, so this statement must stay below the whole
    // network chain.
    sessionSetServiceProvider = DoubleCheck.provider(ScheduleViewModelFactory.create(builder.appModule,
        sessionSetDataSourceProvider, sessionRepositoryProvider, configProviderProvider, executorsProvider,
        updateTrackerProvider, eventApiProvider, appPreferencesProvider));
    // OptionsRepositoryFactory supplies the CompanyRepository.
    companyRepositoryProvider = DoubleCheck.provider(OptionsRepositoryFactory.create(builder.appModule,
        appPreferencesProvider));
    // InstanceFactory returns this same component on every get(). `this` is handed out while the
    // constructor is still running, before initializeInjectors has assigned any injector field.
    // build() returns the component as an AppComponent, so it fits the explicit type argument.
    appComponentProvider = InstanceFactory.<AppComponent>create(this);
    // PersonFactory is the only factory given the component itself, along with four other
    // providers.
    peopleRepositoryProvider = DoubleCheck.provider(PersonFactory.create(builder.appModule,
        appComponentProvider, updateTrackerProvider, configProviderProvider, jobSchedulerProvider,
        appPreferencesProvider));
    // Needs peopleRepositoryProvider, so Session2 is assigned after the people repository.
    session2Provider = DoubleCheck.provider(HomePresenterFactory.create(builder.appModule,
        uiConfigManagerProvider, appPreferencesProvider, jobSchedulerProvider, executorsProvider,
        peopleRepositoryProvider));
    // FilterFactory builds the PersonFilter from Session2 alone.
    personFilterProvider = DoubleCheck.provider(FilterFactory.create(builder.appModule, session2Provider));
    helloConfigSourceProvider = DoubleCheck.provider(ProfileProviderFactory.create(builder.appModule));
    // DataRepositoryFactory supplies the PubnubManager, which getCredentialStore() exposes. It
    // needs helloConfigSourceProvider from the line above.
    pubnubManagerProvider = DoubleCheck.provider(DataRepositoryFactory.create(builder.appModule,
        resourceStringsProvider, appPreferencesProvider, helloConfigSourceProvider));
    // The remote notifications service is built from the PubnubManager, the DataManager and the
    // executors.
    remoteNotificationsProvider = DoubleCheck.provider(SyncManagerFactory.create(builder.appModule,
        pubnubManagerProvider, dataManagerProvider, executorsProvider));
    localNotificationsProvider = DoubleCheck.provider(MessageFactory.create(builder.appModule,
        dataManagerProvider, uiConfigManagerProvider, executorsProvider, appPreferencesProvider));
    // Takes the local provider before the remote one. Both are Provider<NotificationsService>, so
    // argument order is the only thing telling them apart.
    notificationsServiceProvider = DoubleCheck.provider(MessageHandlerFactory.create(builder.appModule,
        counterStoreProvider, localNotificationsProvider, remoteNotificationsProvider,
        appPreferencesProvider, executorsProvider));
    // Takes the combined notificationsServiceProvider, so it follows the statement above.
    syncContractProvider = DoubleCheck.provider(MessageDispatcherFactory.create(builder.appModule,
        notificationsServiceProvider, configProviderProvider, deviceTokenStoreProvider,
        uiConfigManagerProvider, counterStoreProvider, appPreferencesProvider));
    // JobFactory supplies the local MessageStore from the executors and Session2.
    localMessageStoreProvider = DoubleCheck.provider(JobFactory.create(builder.appModule,
        executorsProvider, session2Provider));
    // JobSchedulerFactory here is the imported di.factory class, which supplies the remote
    // MessageStore. It is not the inject.JobSchedulerFactory used later for the JobScheduler
    // injector.
    remoteMessageStoreProvider = DoubleCheck.provider(JobSchedulerFactory.create(builder.appModule,
        pubnubManagerProvider, deviceTokenStoreProvider, session2Provider));
    // The only factory in this block called without a module. It joins both message stores with
    // Session2, the combined notifications service and the people repository.
    messageCacheProvider = DoubleCheck.provider(MessageCacheFactory.create(localMessageStoreProvider,
        remoteMessageStoreProvider, session2Provider, notificationsServiceProvider,
        peopleRepositoryProvider));
    // SessionFactory supplies the local HelloRepository.
    localHelloRepositoryProvider = DoubleCheck.provider(SessionFactory.create(builder.appModule));
    remoteHelloRepositoryProvider = DoubleCheck.provider(SyncServiceFactory.create(builder.appModule,
        pubnubManagerProvider));
    // Passes local before remote. Both are Provider<HelloRepository>, so order alone keeps them
    // apart.
    helloRepositoryProvider = DoubleCheck.provider(MeetingProviderFactory.create(builder.appModule,
        notificationsServiceProvider, localHelloRepositoryProvider, remoteHelloRepositoryProvider,
        messageCacheProvider, peopleRepositoryProvider, session2Provider));
    // MeetingFactory supplies the local MeetingService.
    localMeetingServiceProvider = DoubleCheck.provider(MeetingFactory.create(builder.appModule));
    remoteMeetingServiceProvider = DoubleCheck.provider(MeetingsRepositoryFactory.create(builder.appModule,
        pubnubManagerProvider));
    // Passes local before remote, again distinguished only by position.
    meetingServiceProvider = DoubleCheck.provider(MeetingSchedulerFactory.create(builder.appModule,
        localMeetingServiceProvider, remoteMeetingServiceProvider, peopleRepositoryProvider,
        session2Provider));
    // The widest factory call in the block, with ten providers. It needs the combined hello
    // repository and meeting service, so it closes the messaging group.
    helloSessionApiProvider = DoubleCheck.provider(MeetingPresenterProviderFactory.create(builder.appModule,
        helloRepositoryProvider, configProviderProvider, session2Provider, peopleRepositoryProvider,
        messageCacheProvider, meetingServiceProvider, helloConfigSourceProvider, counterStoreProvider,
        deviceTokenStoreProvider, notificationsServiceProvider));
    // BannerPresenterFactory supplies the BannerManager.
    bannerManagerProvider = DoubleCheck.provider(BannerPresenterFactory.create(builder.appModule,
        eventBusProvider, appPreferencesProvider, jobSchedulerProvider, executorsProvider));
    // PrivacyServiceFactory supplies the PasscodeApi.
    passcodeApiProvider = DoubleCheck.provider(PrivacyServiceFactory.create(builder.appModule));
    // Needs the PasscodeApi and the Bus.
    privateAppStateMachineProvider = DoubleCheck.provider(PrivateAppStateMachineFactory.create(builder.appModule,
        passcodeApiProvider, eventBusProvider));
    // In this block, only this factory reads contextProvider.
    roomDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(builder.appModule, contextProvider));
    // DatabaseRepositoryFactory supplies the FeaturedContract. The cached database is passed as a
    // provider, so the database is opened only once something asks for it.
    featuredContractProvider = DoubleCheck.provider(DatabaseRepositoryFactory.create(builder.appModule,
        roomDatabaseProvider, appPreferencesProvider, executorsProvider, updateTrackerProvider));
    // Needs five repositories assigned above: people, company, session, session set and featured.
    screenResourceNamesProvider = DoubleCheck.provider(AgendaFactory.create(builder.appModule,
        peopleRepositoryProvider, companyRepositoryProvider, sessionRepositoryProvider,
        sessionSetServiceProvider, featuredContractProvider));
    // SponsorRepositoryFactory supplies the SponsorsSource.
    sponsorsSourceProvider = DoubleCheck.provider(SponsorRepositoryFactory.create(builder.appModule));
    // SponsorPresenterFactory supplies the SponsorsDataSource that getSponsorsDataSource(), the
    // companies screen, sponsor fragments and the sessions sync job share.
    sponsorsDataSourceProvider = DoubleCheck.provider(SponsorPresenterFactory.create(builder.appModule,
        sponsorsSourceProvider, updateTrackerProvider, appPreferencesProvider));
    // ExhibitorFragmentProviderFactory supplies the ExhibitorsLoader.
    exhibitorsLoaderProvider = DoubleCheck.provider(ExhibitorFragmentProviderFactory.create(builder.appModule));
    // ExhibitorPresenterProviderFactory supplies the ExhibitorDataSource that
    // getExhibitorDataSource() and the exhibitor injectors share.
    exhibitorDataSourceProvider = DoubleCheck.provider(ExhibitorPresenterProviderFactory.create(builder.appModule,
        jobSchedulerProvider, exhibitorsLoaderProvider, updateTrackerProvider, appPreferencesProvider));
    // MapRepositoryFactory supplies the network MapsRepository, assigned before the local one.
    networkMapsRepositoryProvider = DoubleCheck.provider(MapRepositoryFactory.create(builder.appModule));
    localMapsRepositoryProvider = DoubleCheck.provider(MapFactory.create(builder.appModule,
        executorsProvider, appPreferencesProvider));
    // Passes local before network, the reverse of the order the two were assigned; both are
    // Provider<MapsRepository>, so position alone decides which is which.
    mapsRepositoryProvider = DoubleCheck.provider(MapRouteFactory.create(builder.appModule,
        localMapsRepositoryProvider, networkMapsRepositoryProvider, updateTrackerProvider));
    // ModelFactory supplies the PhotoLoader.
    photoLoaderProvider = DoubleCheck.provider(ModelFactory.create(builder.appModule));
    // StateMachineFactory supplies the PhotoSource read by the photo fragments and the photo
    // detail injector.
    photoSourceProvider = DoubleCheck.provider(StateMachineFactory.create(builder.appModule,
        jobSchedulerProvider, photoLoaderProvider, updateTrackerProvider, appPreferencesProvider));
    // ExhibitorProviderFactory supplies the EventLoginContract that the splash injector and
    // injectEventPasscode() read.
    eventLoginContractProvider = DoubleCheck.provider(ExhibitorProviderFactory.create(builder.appModule));
    // SessionProviderFactory supplies the cached MenuSource.
    cachedMenuSourceProvider = DoubleCheck.provider(SessionProviderFactory.create(builder.appModule));
    // SessionFromPageProviderFactory supplies the network MenuSource from the EventApi.
    networkMenuSourceProvider = DoubleCheck.provider(SessionFromPageProviderFactory.create(builder.appModule,
        eventApiProvider));
    // The last statement of initialize. Nothing here reads menuSourceProvider; only the sub-menu
    // injector and getMenuSource() do.
    menuSourceProvider = DoubleCheck.provider(SessionFromThreeProviderFactory.create(builder.appModule,
        cachedMenuSourceProvider, networkMenuSourceProvider, updateTrackerProvider));
  }

  /**
   * From here on, each members injector captures providers, not instances.
   */
  private void initializeInjectors() {
    // SessionSetsScreen gets the session set service, analytics, screen resource names, session
    // repository and executors.
    sessionSetsScreenMembersInjector = SessionSetsScreenMembersInjector.create(sessionSetServiceProvider,
        analyticsManagerProvider, screenResourceNamesProvider, sessionRepositoryProvider,
        executorsProvider);
    // SessionsScreen gets the session repository, analytics and screen resource names.
    sessionsScreenMembersInjector = SessionsScreenMembersInjector.create(sessionRepositoryProvider,
        analyticsManagerProvider, screenResourceNamesProvider);
    // GenericScreen gets only analytics and screen resource names.
    genericScreenMembersInjector = GenericScreenMembersInjector.create(analyticsManagerProvider,
        screenResourceNamesProvider);
    // Serves CompaniesScreen, as the field type shows; it joins the company repository with the
    // sponsor and exhibitor data sources.
    companiesScreenMembersInjector = FeaturedMembersInjector.create(companyRepositoryProvider,
        sponsorsDataSourceProvider, exhibitorDataSourceProvider, analyticsManagerProvider,
        screenResourceNamesProvider);
    // Serves ExhibitorsPresenter and takes contextProvider directly, so the injected Context is
    // not DoubleCheck-cached by this component.
    exhibitorsPresenterMembersInjector = ExhibitorsPresenterFactory.create(jobSchedulerProvider,
        eventBusProvider, appPreferencesProvider, configProviderProvider, contextProvider);
    featuredPresenterMembersInjector = FeaturedPresenter_MembersInjector.create(featuredContractProvider,
        analyticsManagerProvider, screenResourceNamesProvider);
    // Takes the combined notificationsServiceProvider, not the local or remote one.
    notificationPresenterMembersInjector = NotificationPresenter_MembersInjector.create(analyticsManagerProvider,
        notificationsServiceProvider);
    // First use of as(), which widens peopleRepositoryProvider to the provider type this
    // injector's create method asks for.
    peoplePresenterMembersInjector = PeoplePresenter_MembersInjector.create(as(peopleRepositoryProvider),
        analyticsManagerProvider, screenResourceNamesProvider);
    // The four common fragment providers plus the banner manager and the note repository.
    addNotesListFragmentMembersInjector = AddNotesListFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        noteRepositoryProvider);
    // Seventeen providers. Eight injectors below take this injector as their first argument, so it
    // must be assigned before them, and several inject methods run it directly on BaseActivity
    // subtypes.
    baseActivityMembersInjector = BaseActivity_MembersInjector.create(passcodeApiProvider,
        jobSchedulerProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        configProviderProvider, analyticsManagerProvider, session2Provider, awsAccountManagerProvider,
        authInterceptorProvider, updateTrackerProvider, helloRepositoryProvider, helloSessionApiProvider,
        notificationsServiceProvider, syncContractProvider, counterStoreProvider, deviceTokenStoreProvider);
    // RatingApiClient gets the EventApi, the JobScheduler and the Bus.
    ratingApiClientMembersInjector = RatingApiClientMembersInjector.create(eventApiProvider,
        jobSchedulerProvider, eventBusProvider);
    // Needs baseActivityMembersInjector assigned above; a null here would stay inside this
    // injector.
    awsEnterPasswordActivityMembersInjector = AWSEnterPasswordActivity_MembersInjector.create(baseActivityMembersInjector,
        awsAccountManagerProvider, resourceStringsProvider, session2Provider, eventBusProvider,
        analyticsManagerProvider);
    // Same base injector with the account manager, resource strings, analytics, Session2 and Bus.
    awsForgotPasswordActivityMembersInjector = AWSForgotPasswordActivity_MembersInjector.create(baseActivityMembersInjector,
        resourceStringsProvider, awsAccountManagerProvider, analyticsManagerProvider, session2Provider,
        eventBusProvider);
    // Base injector plus the account manager, analytics and resource strings.
    awsLoginActivityMembersInjector = AWSLoginActivity_MembersInjector.create(baseActivityMembersInjector,
        awsAccountManagerProvider, analyticsManagerProvider, resourceStringsProvider);
    // Base injector plus config, resource strings, the account manager and analytics.
    awsSetPasswordActivityMembersInjector = AWSSetPasswordActivity_MembersInjector.create(baseActivityMembersInjector,
        configProviderProvider, resourceStringsProvider, awsAccountManagerProvider,
        analyticsManagerProvider);
    // Nine providers. This is the only injector given userPoolProvider.
    awsUserManagerMembersInjector = AWSUserManagerFactory.create(jobSchedulerProvider, eventBusProvider,
        userPoolProvider, executorsProvider, resourceStringsProvider, authInterceptorProvider,
        eventApiProvider, session2Provider, appPreferencesProvider);
    // BannerService gets the Bus, the banner manager and preferences.
    bannerServiceMembersInjector = BannerServiceMembersInjector.create(eventBusProvider,
        bannerManagerProvider, appPreferencesProvider);
    // Uses ExhibitorListingFragmentMembersInjector for ExhibitorListFragment. The next statement
    // uses the similarly named ExhibitorListingFragmentMembersInjectorFactory for
    // ExhibitorListingFragment.
    exhibitorListFragmentMembersInjector = ExhibitorListingFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider);
    // Adds the JobManager and the shared ExhibitorDataSource to the common fragment providers.
    exhibitorListingFragmentMembersInjector = ExhibitorListingFragmentMembersInjectorFactory.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, jobManagerProvider,
        bannerManagerProvider, exhibitorDataSourceProvider, appPreferencesProvider);
    // Serves ExhibitorDetailPageFragment with ten providers, including both the JobScheduler and
    // the JobManager and the company and note repositories.
    exhibitorDetailFragment2MembersInjector = ExhibitorDetailFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, jobSchedulerProvider,
        bannerManagerProvider, jobManagerProvider, companyRepositoryProvider, noteRepositoryProvider,
        appPreferencesProvider);
    // SponsorsFetcher takes contextProvider directly, alongside the JobScheduler, Bus and config.
    sponsorsFetcherMembersInjector = SponsorsFetcherMembersInjector.create(jobSchedulerProvider,
        eventBusProvider, configProviderProvider, contextProvider);
    // ServiceInjector fills FeaturedApiRepository from the EventApi, the JobScheduler and the Bus.
    featuredApiRepositoryMembersInjector = ServiceInjector.create(eventApiProvider, jobSchedulerProvider,
        eventBusProvider);
    // ImageFragmentInjector fills FeaturedItemFragment, adding the featured contract, display
    // options and JobManager to the common four.
    featuredItemFragmentMembersInjector = ImageFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, featuredContractProvider,
        displayImageOptionsProvider, jobManagerProvider);
    // Needs as() to widen the people repository provider for this job.
    sessionSetJobMembersInjector = SessionSetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        as(peopleRepositoryProvider), sessionRepositoryProvider);
    // Meetings fetch job gets the AuthenticatedCaller between the EventApi and the Bus.
    meetingsGetJobMembersInjector = MeetingsGetJobInjector.create(eventApiProvider,
        authenticatedCallerProvider, eventBusProvider);
    rateSettingsGetJobMembersInjector = RateSettingsGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider, appPreferencesProvider);
    // The EventApi-and-Bus pair recurs for most fetch jobs below.
    eventConfigGetJobMembersInjector = EventConfigGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    // Serves PageDetailListGetJob through RequestSyncJobMembersInjector.
    pageDetailListGetJobMembersInjector = RequestSyncJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    pageDetailGetJobMembersInjector = PageDetailGetJobInjector.create(eventApiProvider, eventBusProvider);
    bannerConfigGetJobMembersInjector = BannerConfigGetJobInjector.create(eventApiProvider, eventBusProvider);
    // The three hello jobs take the AuthenticatedCaller, but not in the same argument position;
    // the types differ, so a misplaced argument fails to compile.
    helloConfigGetJobMembersInjector = HelloConfigGetJobMembersInjector.create(eventApiProvider,
        authenticatedCallerProvider, eventBusProvider);
    helloRequestJobMembersInjector = HelloRequestJobMembersInjector.create(eventApiProvider,
        eventBusProvider, authenticatedCallerProvider);
    helloReactionJobMembersInjector = HelloReactionJobMembersInjector.create(eventApiProvider,
        authenticatedCallerProvider, eventBusProvider);
    sessionListGetJobMembersInjector = SessionListGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    sessionSetGetJobMembersInjector = SessionSetGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    multiGroupGetJobMembersInjector = MultiGroupGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    groupListGetJobMembersInjector = GroupListGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    groupGetJobMembersInjector = GroupGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    sessionGetJobMembersInjector = SessionGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    floorPlanGetJobMembersInjector = FloorPlanGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider, appPreferencesProvider);
    // Twelve providers, the widest job injector here, including contextProvider, the passcode API
    // and the session set service.
    appInitializationJobMembersInjector = AppInitializationJobMembersInjector.create(eventApiProvider,
        authInterceptorProvider, eventBusProvider, appPreferencesProvider, themeManagerProvider,
        contextProvider, sessionRepositoryProvider, passcodeApiProvider, sessionSetServiceProvider,
        jobSchedulerProvider, session2Provider, configProviderProvider);
    tagsJobMembersInjector = TagsJobInjector.create(eventApiProvider, eventBusProvider);
    floorPlanJobMembersInjector = FloorPlanJobInjector.create(eventApiProvider, eventBusProvider);
    // Takes only the Bus; no EventApi reaches this job through the component.
    sponsorLogoJobMembersInjector = SponsorLogoJobInjector.create(eventBusProvider);
    conversationSyncJobMembersInjector = ConversationSyncJobMembersInjector.create(eventApiProvider,
        eventBusProvider, authenticatedCallerProvider);
    mapJobMembersInjector = MapJobInjector.create(eventApiProvider, eventBusProvider);
    // Gets the combined sponsor, exhibitor and maps data sources, plus the session and people
    // repositories and the JobScheduler.
    sessionsSyncJobMembersInjector = SessionsSyncJobInjector.create(eventApiProvider, eventBusProvider,
        sessionRepositoryProvider, jobSchedulerProvider, as(peopleRepositoryProvider),
        sponsorsDataSourceProvider, exhibitorDataSourceProvider, mapsRepositoryProvider);
    sponsorsGetJobMembersInjector = SponsorsGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    helloJobMembersInjector = HelloJobMembersInjector.create(eventApiProvider, authenticatedCallerProvider,
        eventBusProvider);
    // Adds the AuthenticatedCaller, preferences and executors to the EventApi and Bus.
    userProfileJobMembersInjector = UserProfileJobMembersInjector.create(eventApiProvider,
        eventBusProvider, authenticatedCallerProvider, appPreferencesProvider, executorsProvider);
    privateAppsGetJobMembersInjector = PrivateAppsGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    exhibitorGetJobMembersInjector = ExhibitorGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    photosGetJobMembersInjector = PhotosGetJobMembersInjector.create(eventApiProvider, eventBusProvider);
    // Like the sponsor logo job, this download job receives only the Bus.
    sponsorLogoDownloadJobMembersInjector = SponsorLogoDownloadJobMembersInjector.create(eventBusProvider);
    featuredItemGetJobMembersInjector = FeaturedItemGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    photoCategoriesGetJobMembersInjector = PhotoCategoriesGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    // Takes the Bus before the EventApi, then the AuthenticatedCaller and the account manager.
    profilePostJobMembersInjector = ProfilePostJobMembersInjector.create(eventBusProvider,
        eventApiProvider, authenticatedCallerProvider, awsAccountManagerProvider);
    peopleAvatarDownloadJobMembersInjector = PeopleAvatarDownloadJobMembersInjector.create(eventBusProvider,
        as(peopleRepositoryProvider));
    // Serves AttendeeCategoryGetJob through UserProfileJobInjector, a different class from the
    // UserProfileJobMembersInjector used for UserProfileJob.
    attendeeCategoryGetJobMembersInjector = UserProfileJobInjector.create(eventApiProvider,
        eventBusProvider, dataManagerProvider, appPreferencesProvider);
    // Takes only the Bus.
    photosDownloadJobMembersInjector = PhotosDownloadJobMembersInjector.create(eventBusProvider);
    userAvatarPostJobMembersInjector = UserAvatarPostJobInjector.create(eventBusProvider, eventApiProvider,
        authenticatedCallerProvider);
    menusGetJobMembersInjector = MenusGetJobInjector.create(eventApiProvider, eventBusProvider);
    // CompanyFetchJob uses CompanyFetchJobMembersInjector. PeopleGetJob further down uses the
    // differently named CompanyFetchJobInjectorFactory.
    companyFetchJobMembersInjector = CompanyFetchJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    // WebUrlGetJob and WebUrlJob receive the same three providers.
    webUrlGetJobMembersInjector = WebUrlGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider);
    sessionFetchJobMembersInjector = SessionFetchJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    webUrlJobMembersInjector = WebUrlJobMembersInjector.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider);
    meetingSlotsGetJobMembersInjector = MeetingSlotsGetJobMembersInjector.create(eventApiProvider,
        authenticatedCallerProvider, eventBusProvider);
    personFetchJobMembersInjector = PersonFetchJobMembersInjector.create(eventApiProvider,
        eventBusProvider, session2Provider);
    companyCategoriesGetJobMembersInjector = CompanyCategoriesGetJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    speakersByIdsJobMembersInjector = SpeakersByIdsJobMembersInjector.create(eventApiProvider,
        eventBusProvider);
    speakerCategoryJobMembersInjector = SpeakerCategoryJobMembersInjector.create(eventApiProvider,
        eventBusProvider, dataManagerProvider, appPreferencesProvider);
    // Eight providers, joining the combined hello repository and notifications service with the
    // device token store and AuthenticatedCaller.
    deviceTokenPostJobMembersInjector = DeviceTokenPostJobMembersInjector.create(eventApiProvider,
        eventBusProvider, helloRepositoryProvider, appPreferencesProvider, notificationsServiceProvider,
        session2Provider, authenticatedCallerProvider, deviceTokenStoreProvider);
    // Access token job gets preferences, the auth interceptor, the EventApi, the Bus and Session2.
    accessTokenGetJobMembersInjector = AccessTokenGetJobMembersInjector.create(appPreferencesProvider,
        authInterceptorProvider, eventApiProvider, eventBusProvider, session2Provider);
    verifyEmailJobMembersInjector = VerifyEmailJobMembersInjector.create(eventApiProvider, eventBusProvider);
    // Serves PeopleGetJob through CompanyFetchJobInjectorFactory, adding preferences and the
    // UIConfigManager.
    peopleGetJobMembersInjector = CompanyFetchJobInjectorFactory.create(eventApiProvider, eventBusProvider,
        appPreferencesProvider, uiConfigManagerProvider);
    userGetJobMembersInjector = UserGetJobMembersInjector.create(eventApiProvider, eventBusProvider,
        session2Provider);
    verifyEmailJob2MembersInjector = VerifyEmailJobMembersInjector2.create(eventApiProvider,
        eventBusProvider, resourceStringsProvider);
    authPostJobMembersInjector = AuthPostJobMembersInjector.create(eventApiProvider, eventBusProvider,
        authInterceptorProvider, appPreferencesProvider, session2Provider);
    // Takes the EventApi alone.
    awsUserLogsPostJobMembersInjector = AwsUserLogsPostJobMembersInjector.create(eventApiProvider);
    validatePasscodeJobMembersInjector = ValidatePasscodeJobMembersInjector.create(eventApiProvider,
        eventBusProvider, authInterceptorProvider);
    eventLogInPostJobMembersInjector = EventLogInPostJobMembersInjector.create(eventBusProvider,
        eventApiProvider, contextProvider, session2Provider, pubnubManagerProvider);
    // No Bus; only the EventApi and the AuthenticatedCaller.
    messageLogPostJobMembersInjector = MessageLogPostJobMembersInjector.create(eventApiProvider,
        authenticatedCallerProvider);
    // Config sync job gets no Bus; it takes the EventApi, preferences, the AuthenticatedCaller and
    // Session2.
    configSyncJobMembersInjector = ConfigSyncJobInjector.create(eventApiProvider, appPreferencesProvider,
        authenticatedCallerProvider, session2Provider);
    featuredItemSyncJobMembersInjector = FeaturedItemSyncJobInjector.create(eventApiProvider,
        eventBusProvider, sessionRepositoryProvider, sessionSetServiceProvider, themeManagerProvider);
    notificationDetailFragmentMembersInjector = NotificationDetailFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, notificationsServiceProvider);
    // Fourteen providers, among them the combined notifications service, the hello repository, the
    // sync contract and the hello config source.
    notificationListFragmentMembersInjector = NotificationListFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        notificationsServiceProvider, session2Provider, helloRepositoryProvider, jobManagerProvider,
        syncContractProvider, uiConfigManagerProvider, appPreferencesProvider, resourceStringsProvider,
        helloConfigSourceProvider);
    eventBusMapsRepositoryMembersInjector = EventBusMapsRepository_MembersInjector.create(jobSchedulerProvider,
        eventBusProvider);
    // Not given baseActivityMembersInjector; only the combined meeting service and the widened
    // people repository.
    meetingsActivityMembersInjector = MeetingsActivity_MembersInjector.create(meetingServiceProvider,
        as(peopleRepositoryProvider));
    // The only injector in the class that fills nothing.
    meetingCacheMembersInjector = MembersInjectors.noOp();
    // MeetingRemoteFactory supplies the injector for MeetingRemote.
    meetingRemoteMembersInjector = MeetingRemoteFactory.create(jobSchedulerProvider, eventBusProvider,
        executorsProvider, authenticatedCallerProvider, eventApiProvider);
    // SessionApiImpl_Factory supplies the injector for SessionApiImpl, with the
    // AuthenticatedCaller and config among its five providers.
    sessionApiImplMembersInjector = SessionApiImpl_Factory.create(eventApiProvider,
        authenticatedCallerProvider, jobSchedulerProvider, eventBusProvider, configProviderProvider);
    // Takes the EventApi alone.
    networkCompanyRepositoryMembersInjector = NetworkCompanyRepository_MembersInjector.create(eventApiProvider);
    sessionSetRepositoryMembersInjector = SessionSetRepository_MembersInjector.create(jobSchedulerProvider,
        eventApiProvider, sessionRepositoryProvider, eventBusProvider, executorsProvider);
    // NetworkPeopleRepositoryFactory supplies the injector for NetworkPeopleRepository.
    networkPeopleRepositoryMembersInjector = NetworkPeopleRepositoryFactory.create(eventBusProvider,
        jobSchedulerProvider, eventApiProvider, executorsProvider);
    // Gets the same PasscodeApi and state machine that getPrivateAppStateMachine() returns.
    privateAppServiceMembersInjector = PrivateAppServiceMembersInjector.create(passcodeApiProvider,
        privateAppStateMachineProvider);
    privateAppRemoteRepositoryMembersInjector = RemotePrivateAppRepositoryMembersInjector.create(jobSchedulerProvider,
        eventBusProvider, configProviderProvider);
    // Reads the combined menuSourceProvider plus the EventApi.
    subMenuFragmentMembersInjector = SubMenuFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, jobManagerProvider,
        bannerManagerProvider, menuSourceProvider, eventApiProvider);
    // The GCM listener gets the combined notifications service, the message cache and the hello
    // session API.
    myGcmListenerServiceMembersInjector = MyGcmListenerService_MembersInjector.create(notificationsServiceProvider,
        jobSchedulerProvider, eventBusProvider, configProviderProvider, session2Provider,
        messageCacheProvider, helloSessionApiProvider);
    registrationIntentServiceMembersInjector = RegistrationIntentService_MembersInjector.create(jobSchedulerProvider,
        eventBusProvider, configProviderProvider);
    // Receives only the device token store.
    unregisterIntentServiceMembersInjector = UnregisterIntentService_MembersInjector.create(deviceTokenStoreProvider);
    // Base activity injector plus the PhotoSource, executors, JobScheduler and Session2. Both
    // inject(PhotoDetailActivity) and injectPhotoDetail() use it.
    photoDetailActivityMembersInjector = PhotoDetailActivity_MembersInjector.create(baseActivityMembersInjector,
        photoSourceProvider, executorsProvider, jobSchedulerProvider, session2Provider);
    // Serves AgendaPresenter through SessionSetsMembersInjector.
    agendaPresenterMembersInjector = SessionSetsMembersInjector.create(as(peopleRepositoryProvider),
        sessionRepositoryProvider, analyticsManagerProvider, screenResourceNamesProvider);
    // Receives only the screen resource names.
    analyticsResourceJobMembersInjector = AnalyticsResourceJobMembersInjector.create(screenResourceNamesProvider);
    // HelloRepositoryImpl gets the EventApi, executors and AuthenticatedCaller.
    helloRepositoryImplMembersInjector = HelloRepositoryMembersInjector.create(eventApiProvider,
        executorsProvider, authenticatedCallerProvider);
    helloConfigManagerMembersInjector = HelloConfigManagerMembersInjector.create(jobSchedulerProvider,
        eventBusProvider, appPreferencesProvider, executorsProvider);
    // Fully qualified because the imported JobSchedulerFactory is the di.factory class used for
    // the remote MessageStore. It is the only injector given configPrefsProvider and
    // notificationManagerProvider.
    jobSchedulerMembersInjector = com.norrilio.gevx2016.inject.JobSchedulerFactory.create(jobManagerProvider,
        configPrefsProvider, eventBusProvider, contextProvider, notificationManagerProvider);
    // BusPhotoLoaderFactory supplies the injector for BusPhotoLoader.
    busPhotoLoaderMembersInjector = BusPhotoLoaderFactory.create(jobSchedulerProvider, eventBusProvider,
        configProviderProvider);
    eventLoginPresenterMembersInjector = EventLoginPresenter_MembersInjector.create(jobSchedulerProvider,
        eventBusProvider);
    // Nine providers, including the counter store, sync contract and hello session API.
    gridMainFragmentMembersInjector = GridMainFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, counterStoreProvider,
        syncContractProvider, helloSessionApiProvider, bannerManagerProvider, eventApiProvider);
    gridMenuHostFragmentMembersInjector = GridMenuHostFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        jobManagerProvider);
    // Eleven providers, including the DataManager, the JobScheduler, the JobManager, the session
    // set service and the session repository.
    agendaListingFragmentMembersInjector = AgendaListingFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        dataManagerProvider, jobSchedulerProvider, jobManagerProvider, sessionSetServiceProvider,
        sessionRepositoryProvider, session2Provider);
    // Adds only the session set service to the common fragment providers and banner manager.
    agendaSearchListingFragmentMembersInjector = AgendaSearchListingFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        sessionSetServiceProvider);
    // Thirteen providers, including the rating and note repositories and the widened people
    // repository.
    sessionDetailFragmentMembersInjector = SessionDetailFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, eventApiProvider,
        sessionRepositoryProvider, ratingSessionRepositoryProvider, noteRepositoryProvider,
        as(peopleRepositoryProvider), jobManagerProvider, sessionSetServiceProvider, session2Provider,
        bannerManagerProvider);
    // No banner manager here, unlike most fragment injectors; it adds the session providers,
    // executors and Session2.
    agendaPagerFragmentMembersInjector = AgendaPagerFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, sessionRepositoryProvider,
        sessionSetServiceProvider, executorsProvider, session2Provider);
    agendaDetailContainerFragmentMembersInjector = AgendaDetailContainerFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        sessionRepositoryProvider);
    sessionsFragmentMembersInjector = SessionsFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        jobSchedulerProvider);
    // Serves WebFragment. AnalyticsWebFragment gets its own injector, built anew on each call, in
    // injectAnalyticsWeb().
    webFragmentMembersInjector = WebFragment_MembersInjector_Factory.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider);
    placeholderFragmentMembersInjector = PlaceholderFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        jobManagerProvider);
    // Common four plus the banner manager. It is also run for PhotoListingContainerFragment.
    baseContentFragmentMembersInjector = BaseContentFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider);
    exhibitorSearchListingFragmentMembersInjector = ExhibitorSearchListingFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        appPreferencesProvider);
    exhibitorDetailFragmentMembersInjector = ExhibitorDetailFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        exhibitorDataSourceProvider);
    exhibitorFragmentMembersInjector = ExhibitorFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, exhibitorDataSourceProvider);
    // Only the common four. Six injectors below take it as their first argument, so it must be
    // assigned before them.
    baseEventFragmentMembersInjector = FragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider);
    // Base event injector plus seventeen providers. Analytics, config and the Bus appear again
    // here even though the base injector holds them too.
    personDetailFragmentMembersInjector = PersonDetailFragment_MembersInjector.create(baseEventFragmentMembersInjector,
        dataManagerProvider, jobSchedulerProvider, ratingSessionRepositoryProvider,
        as(peopleRepositoryProvider), noteRepositoryProvider, jobManagerProvider, analyticsManagerProvider,
        sessionSetServiceProvider, configProviderProvider, helloRepositoryProvider, meetingServiceProvider,
        notificationsServiceProvider, session2Provider, eventBusProvider, bannerManagerProvider,
        helloSessionApiProvider, helloConfigSourceProvider);
    // Adds the PersonFilter and the UIConfigManager to the usual fragment providers.
    speakerPagerFragmentMembersInjector = SpeakerPagerFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        as(peopleRepositoryProvider), personFilterProvider, uiConfigManagerProvider, jobManagerProvider);
    sponsorSearchListingFragmentMembersInjector = SponsorSearchListingFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        appPreferencesProvider);
    sponsorsFragmentMembersInjector = SponsorsFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, sponsorsDataSourceProvider,
        jobManagerProvider, appPreferencesProvider);
    sponsorDetailFragmentMembersInjector = SponsorDetailFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider);
    // Passes peopleRepositoryProvider without as(), so this parameter accepts a
    // Provider<PeopleRepository> as is. It also adds fifteen other providers after the base
    // injector.
    chatFragmentMembersInjector = ChatFragment_MembersInjector.create(baseEventFragmentMembersInjector,
        meetingServiceProvider, notificationsServiceProvider, jobSchedulerProvider, counterStoreProvider,
        executorsProvider, helloRepositoryProvider, peopleRepositoryProvider, messageCacheProvider,
        session2Provider, helloSessionApiProvider, syncContractProvider, deviceTokenStoreProvider,
        bannerManagerProvider, helloConfigSourceProvider, configProviderProvider, uiConfigManagerProvider);
    // Fourteen providers spanning messaging, the hello repositories and the counters.
    messageListFragmentMembersInjector = MessageListFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, as(peopleRepositoryProvider),
        messageCacheProvider, helloRepositoryProvider, session2Provider, bannerManagerProvider,
        jobSchedulerProvider, counterStoreProvider, executorsProvider, helloSessionApiProvider,
        helloConfigSourceProvider);
    // Base event injector with the hello repository, Session2, people, counters and the hello
    // session API.
    helloListFragmentMembersInjector = HelloListFragment_MembersInjector.create(baseEventFragmentMembersInjector,
        helloRepositoryProvider, session2Provider, as(peopleRepositoryProvider), counterStoreProvider,
        helloSessionApiProvider);
    // Eleven providers, with no banner manager.
    helloViewPagerFragmentMembersInjector = HelloViewPagerFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, helloRepositoryProvider,
        messageCacheProvider, helloConfigSourceProvider, meetingServiceProvider, session2Provider,
        as(peopleRepositoryProvider), helloSessionApiProvider);
    // BaseFragmentInjector fills FeaturedFragment from the common four and the banner manager.
    featuredFragmentMembersInjector = BaseFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider);
    // PrivacyFragmentInjector fills FeaturedFragment2, adding the JobManager, PasscodeApi,
    // preferences, display options and featured contract.
    featuredFragment2MembersInjector = PrivacyFragmentInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, jobManagerProvider,
        passcodeApiProvider, appPreferencesProvider, displayImageOptionsProvider, featuredContractProvider);
    messagingFragmentMembersInjector = MessagingFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        helloConfigSourceProvider);
    notificationsFragmentMembersInjector = NotificationsFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider);
    // Reads the combined mapsRepositoryProvider.
    allFloorPlanFragmentMembersInjector = AllFloorPlanFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, mapsRepositoryProvider);
    floorPlanFragmentMembersInjector = FloorPlanFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, jobSchedulerProvider,
        appPreferencesProvider);
    // Base event injector with the meeting service, Session2 and people.
    meetingListFragmentMembersInjector = MeetingListFragment_MembersInjector.create(baseEventFragmentMembersInjector,
        meetingServiceProvider, session2Provider, as(peopleRepositoryProvider));
    sessionSetsFragmentMembersInjector = SessionSetsFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        jobSchedulerProvider, appPreferencesProvider, sessionRepositoryProvider);
    sessionSetsListFragmentMembersInjector = SessionSetsListFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, sessionSetServiceProvider,
        updateTrackerProvider, jobManagerProvider, bannerManagerProvider);
    // Base event injector plus the JobScheduler, preferences, Bus, analytics and people.
    peopleListingPagerFragmentMembersInjector = PeopleListingPagerFragment_MembersInjector.create(baseEventFragmentMembersInjector,
        jobSchedulerProvider, appPreferencesProvider, eventBusProvider, analyticsManagerProvider,
        as(peopleRepositoryProvider));
    // Base event injector plus fifteen providers.
    peopleListingFragmentMembersInjector = PeopleListingFragment_MembersInjector.create(baseEventFragmentMembersInjector,
        dataManagerProvider, jobSchedulerProvider, eventBusProvider, appPreferencesProvider,
        jobManagerProvider, as(peopleRepositoryProvider), executorsProvider, bannerManagerProvider,
        personFilterProvider, uiConfigManagerProvider, helloRepositoryProvider, meetingServiceProvider,
        helloConfigSourceProvider, helloSessionApiProvider, session2Provider);
    // Receives only the widened people repository.
    defaultTabControllerMembersInjector = DefaultTabController_MembersInjector.create(as(peopleRepositoryProvider));
    // Both photo fragment injectors share the PhotoSource with the photo detail injector.
    photoListingPagerFragmentMembersInjector = PhotoListingPagerFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, photoSourceProvider);
    photosGridFragmentMembersInjector = PhotosGridFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, photoSourceProvider);
    menuFragmentMembersInjector = MenuFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider);
    // Adds the session set service, Session2 and people to the common four.
    searchListFragmentMembersInjector = SearchFragmentMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, sessionSetServiceProvider,
        session2Provider, as(peopleRepositoryProvider));
    eventTicketFragmentMembersInjector = EventTicketFragment_MembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, jobManagerProvider,
        session2Provider, uiConfigManagerProvider);
    // Fifteen providers, the widest fragment-side list after the base-injector ones.
    filterProviderMembersInjector = FilterProviderMembersInjector.create(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, jobSchedulerProvider,
        notificationsServiceProvider, helloRepositoryProvider, messageCacheProvider, bannerManagerProvider,
        session2Provider, counterStoreProvider, helloSessionApiProvider, syncContractProvider,
        eventApiProvider, appPreferencesProvider);
    // Base activity injector plus the banner manager, JobManager, Bus, meeting service and hello
    // config source.
    mainActivityMembersInjector = MainActivity_MembersInjector.create(baseActivityMembersInjector,
        bannerManagerProvider, jobManagerProvider, eventBusProvider, meetingServiceProvider,
        helloConfigSourceProvider);
    // Repeats the seventeen baseActivityMembersInjector providers in the same order instead of
    // taking that injector, then adds the EventApi, the EventLoginContract and the banner manager.
    // A provider added to the base list is not picked up here automatically.
    splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(passcodeApiProvider,
        jobSchedulerProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        configProviderProvider, analyticsManagerProvider, session2Provider, awsAccountManagerProvider,
        authInterceptorProvider, updateTrackerProvider, helloRepositoryProvider, helloSessionApiProvider,
        notificationsServiceProvider, syncContractProvider, counterStoreProvider, deviceTokenStoreProvider,
        eventApiProvider, eventLoginContractProvider, bannerManagerProvider);
    // Also repeats the seventeen base providers, then adds the note repository, JobManager and
    // resource strings.
    personAddNotesActivityMembersInjector = PersonAddNotesActivity_MembersInjector.create(passcodeApiProvider,
        jobSchedulerProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        configProviderProvider, analyticsManagerProvider, session2Provider, awsAccountManagerProvider,
        authInterceptorProvider, updateTrackerProvider, helloRepositoryProvider, helloSessionApiProvider,
        notificationsServiceProvider, syncContractProvider, counterStoreProvider, deviceTokenStoreProvider,
        noteRepositoryProvider, jobManagerProvider, resourceStringsProvider);
    // Same as the person variant plus the session set service, twenty-one providers in all.
    sessionAddNotesActivityMembersInjector = SessionAddNotesActivity_MembersInjector.create(passcodeApiProvider,
        jobSchedulerProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        configProviderProvider, analyticsManagerProvider, session2Provider, awsAccountManagerProvider,
        authInterceptorProvider, updateTrackerProvider, helloRepositoryProvider, helloSessionApiProvider,
        notificationsServiceProvider, syncContractProvider, counterStoreProvider, deviceTokenStoreProvider,
        noteRepositoryProvider, jobManagerProvider, resourceStringsProvider, sessionSetServiceProvider);
    // Same providers as the person add-notes injector.
    companyAddNotesActivityMembersInjector = CompanyAddNotesActivityMembersInjector.create(passcodeApiProvider,
        jobSchedulerProvider, sessionRepositoryProvider, eventBusProvider, privateAppStateMachineProvider,
        configProviderProvider, analyticsManagerProvider, session2Provider, awsAccountManagerProvider,
        authInterceptorProvider, updateTrackerProvider, helloRepositoryProvider, helloSessionApiProvider,
        notificationsServiceProvider, syncContractProvider, counterStoreProvider, deviceTokenStoreProvider,
        noteRepositoryProvider, jobManagerProvider, resourceStringsProvider);
    // Base activity injector plus rating, analytics and the session set service.
    sessionRatingActivityMembersInjector = SessionRatingActivity_MembersInjector.create(baseActivityMembersInjector,
        ratingSessionRepositoryProvider, analyticsManagerProvider, sessionSetServiceProvider);
    // Last assignment of the constructor; from here on, every injector field is set.
    speakerRatingActivityMembersInjector = SpeakerRatingActivity_MembersInjector.create(baseActivityMembersInjector,
        ratingSessionRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Each call returns a fresh Builder. Components built from separate builders share no
   * DoubleCheck instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider of a subtype serves where the injectors ask for one of its supertypes.
   */
  @SuppressWarnings("unchecked")
  private static <T> Provider<T> as(Provider<? extends T> provider) {
    // Java generics are invariant, so a Provider<PeopleRepository> is not a Provider of a
    // supertype. The cast is erased, does no runtime check and returns the very same provider
    // object.
    return (Provider<T>) provider;
  }

  /**
   * The same cached AWSAccountManager that LoggerFactory and the activity injectors were given.
   */
  @Override
  public AWSAccountManager getAwsAccountManager() {
    return awsAccountManagerProvider.get();
  }

  /**
   * The first get() on retrofitProvider, from here or from anything else holding the field, builds
   * the Retrofit; later calls return it.
   */
  @Override
  public Retrofit getRestClient() {
    return retrofitProvider.get();
  }

  /**
   * The UIConfigManager shared with the local notifications factory and several injectors.
   */
  @Override
  public UIConfigManager getUiConfigManager() {
    return uiConfigManagerProvider.get();
  }

  /**
   * Same object as getUtilsComponent(), since both read executorsProvider.
   */
  @Override
  public ExecutorProvider getExecutorProvider() {
    return executorsProvider.get();
  }

  /**
   * The first call opens the database through DatabaseFactory with the unwrapped Context provider;
   * later calls and the FeaturedContract share it.
   */
  @Override
  public ActigageRoomDatabase getRoomDatabase() {
    return roomDatabaseProvider.get();
  }

  /**
   * Shared with the add-notes activities and the session, exhibitor and person detail injectors.
   */
  @Override
  public NoteRepository getNoteRepository() {
    return noteRepositoryProvider.get();
  }

  /**
   * The SessionRepository that the rating repository, session set service and screen resource
   * names were built on.
   */
  @Override
  public SessionRepository getSessionRepository() {
    return sessionRepositoryProvider.get();
  }

  /**
   * Built over the shared SessionRepository and RatingRemoteSource.
   */
  @Override
  public RatingSessionRepository getRatingSessionRepository() {
    return ratingSessionRepositoryProvider.get();
  }

  /**
   * Joins the local and remote message stores; the hello and chat injectors see the same cache.
   */
  @Override
  public MessageCache getMessageCache() {
    return messageCacheProvider.get();
  }

  /**
   * Returns the combined notifications service; the local and remote ones are not exposed.
   */
  @Override
  public NotificationsService getNotificationRepository() {
    return notificationsServiceProvider.get();
  }

  /**
   * Sits on the cached Retrofit, so every caller shares one API object.
   */
  @Override
  public EventApi getEventApi() {
    return eventApiProvider.get();
  }

  /**
   * Returns the combined maps repository, not the network or local one.
   */
  @Override
  public MapsRepository getMapsRepository() {
    return mapsRepositoryProvider.get();
  }

  /**
   * Unwrapped provider, so each call goes to ContextFactory's provider.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  /**
   * Returns the combined meeting service.
   */
  @Override
  public MeetingService getMeetingService() {
    return meetingServiceProvider.get();
  }

  /**
   * The BannerManager shared with most fragment injectors.
   */
  @Override
  public BannerManager getBannerManager() {
    return bannerManagerProvider.get();
  }

  /**
   * The UpdateTracker shared by the data sources.
   */
  @Override
  public UpdateTracker getUpdateTracker() {
    return updateTrackerProvider.get();
  }

  /**
   * The ThemeManager that heads most fragment injector lists.
   */
  @Override
  public ThemeManager getThemeManager() {
    return themeManagerProvider.get();
  }

  /**
   * Built from the ConfigProvider that getAppConfig() returns.
   */
  @Override
  public AnalyticsManager getAnalyticsManager() {
    return analyticsManagerProvider.get();
  }

  /**
   * Returns the PubnubManager under this name; the remote notification, message, hello and meeting
   * factories were given the same object.
   */
  @Override
  public PubnubManager getCredentialStore() {
    return pubnubManagerProvider.get();
  }

  /**
   * Runs the session set screen injector, filling the screen from the shared session providers.
   */
  @Override
  public void injectSessionSetsScreen(SessionSetsScreen target) {
    sessionSetsScreenMembersInjector.injectMembers(target);
  }

  /**
   * Fills the screen from the session repository, analytics and screen resource names.
   */
  @Override
  public void injectSessionsScreen(SessionsScreen target) {
    sessionsScreenMembersInjector.injectMembers(target);
  }

  /**
   * Fills only analytics and screen resource names.
   */
  @Override
  public void injectGenericScreen(GenericScreen target) {
    genericScreenMembersInjector.injectMembers(target);
  }

  /**
   * Fills the screen from the company repository and the sponsor and exhibitor data sources.
   */
  @Override
  public void injectCompaniesScreen(CompaniesScreen target) {
    companiesScreenMembersInjector.injectMembers(target);
  }

  /**
   * Context reaches the presenter through the unwrapped contextProvider.
   */
  @Override
  public void injectExhibitorsPresenter(ExhibitorsPresenter target) {
    exhibitorsPresenterMembersInjector.injectMembers(target);
  }

  /**
   * FeaturedPresenter is filled from the featured contract, analytics and screen resource names.
   */
  @Override
  public void inject(FeaturedPresenter target) {
    featuredPresenterMembersInjector.injectMembers(target);
  }

  /**
   * The presenter gets the combined notifications service.
   */
  @Override
  public void inject(NotificationPresenter target) {
    notificationPresenterMembersInjector.injectMembers(target);
  }

  /**
   * Uses the injector whose people repository provider was widened by as().
   */
  @Override
  public void inject(PeoplePresenter target) {
    peoplePresenterMembersInjector.injectMembers(target);
  }

  /**
   * Adds the note repository to the usual fragment fields.
   */
  @Override
  public void injectAddNotesList(AddNotesListFragment addNotesListFragment) {
    addNotesListFragmentMembersInjector.injectMembers(addNotesListFragment);
  }

  /**
   * Runs the BaseActivity injector, which compiles only because EventContainerPasscodeActivity is
   * a BaseActivity, then sets eventLogin directly. The activity lives in another package, so
   * eventLogin must be public.
   */
  @Override
  public void injectEventPasscode(EventContainerPasscodeActivity eventContainerPasscodeActivity) {
    baseActivityMembersInjector.injectMembers(eventContainerPasscodeActivity);
    // Set after the base injector has run; the value is the cached EventLoginContract the splash
    // injector also receives.
    eventContainerPasscodeActivity.eventLogin = eventLoginContractProvider.get();
  }

  @Override
  public void injectRatingApiClient(RatingApiClient ratingApiClient) {
    // The client gets the EventApi, the JobScheduler and the Bus.
    ratingApiClientMembersInjector.injectMembers(ratingApiClient);
  }

  @Override
  public void inject(AWSEnterPasswordActivity awsEnterPasswordActivity) {
    // Runs the injector that wraps the BaseActivity injector.
    awsEnterPasswordActivityMembersInjector.injectMembers(awsEnterPasswordActivity);
  }

  @Override
  public void inject(AWSForgotPasswordActivity awsForgotPasswordActivity) {
    // Runs the injector that wraps the BaseActivity injector.
    awsForgotPasswordActivityMembersInjector.injectMembers(awsForgotPasswordActivity);
  }

  @Override
  public void inject(AWSLoginActivity awsLoginActivity) {
    // Runs the injector that wraps the BaseActivity injector.
    awsLoginActivityMembersInjector.injectMembers(awsLoginActivity);
  }

  @Override
  public void inject(AWSSetPasswordActivity awsSetPasswordActivity) {
    // Runs the injector that wraps the BaseActivity injector.
    awsSetPasswordActivityMembersInjector.injectMembers(awsSetPasswordActivity);
  }

  /**
   * AWSVerifyCodeActivity has no injector of its own here; only the BaseActivity injector runs,
   * which compiles because the activity is a BaseActivity.
   */
  @Override
  public void injectAwsVerifyCode(AWSVerifyCodeActivity verifyCodeActivity) {
    baseActivityMembersInjector.injectMembers(verifyCodeActivity);
  }

  @Override
  public void inject(AWSUserManager awsUserManager) {
    // The only path that fills an AWSUserManager, and the only consumer of userPoolProvider among
    // the injectors.
    awsUserManagerMembersInjector.injectMembers(awsUserManager);
  }

  @Override
  public void injectBannerService(BannerService bannerService) {
    // Fills the service from the Bus, the banner manager and preferences.
    bannerServiceMembersInjector.injectMembers(bannerService);
  }

  @Override
  public void inject(ExhibitorListFragment exhibitorListFragment) {
    // Runs the ExhibitorListFragment injector, not the listing one below.
    exhibitorListFragmentMembersInjector.injectMembers(exhibitorListFragment);
  }

  @Override
  public void inject(ExhibitorListingFragment exhibitorListingFragment) {
    // Runs the ExhibitorListingFragment injector, with the JobManager and exhibitor data source.
    exhibitorListingFragmentMembersInjector.injectMembers(exhibitorListingFragment);
  }

  @Override
  public void inject(ExhibitorDetailPageFragment exhibitorDetailFragment2) {
    // Runs the injector held in exhibitorDetailFragment2MembersInjector.
    exhibitorDetailFragment2MembersInjector.injectMembers(exhibitorDetailFragment2);
  }

  @Override
  public void injectSponsorsFetcher(SponsorsFetcher sponsorsFetcher) {
    // The fetcher receives Context through the unwrapped provider.
    sponsorsFetcherMembersInjector.injectMembers(sponsorsFetcher);
  }

  @Override
  public void injectFeaturedApiRepository(FeaturedApiRepository featuredApiRepository) {
    // Fills the repository from the EventApi, the JobScheduler and the Bus.
    featuredApiRepositoryMembersInjector.injectMembers(featuredApiRepository);
  }

  @Override
  public void injectFeaturedItem(FeaturedItemFragment featuredItemFragment) {
    // Fills the fragment with display options and the featured contract.
    featuredItemFragmentMembersInjector.injectMembers(featuredItemFragment);
  }

  @Override
  public void injectSessionSetJob(SessionSetJob sessionSetJob) {
    // The job gets the session and people repositories besides the EventApi and Bus.
    sessionSetJobMembersInjector.injectMembers(sessionSetJob);
  }

  @Override
  public void inject(MeetingsGetJob meetingsGetJob) {
    // The job gets the AuthenticatedCaller besides the EventApi and Bus.
    meetingsGetJobMembersInjector.injectMembers(meetingsGetJob);
  }

  @Override
  public void injectRateSettingsGetJob(RateSettingsGetJob rateSettingsGetJob) {
    // Adds preferences to the EventApi and Bus.
    rateSettingsGetJobMembersInjector.injectMembers(rateSettingsGetJob);
  }

  @Override
  public void injectEventConfigGetJob(EventConfigGetJob eventConfigGetJob) {
    // Only the EventApi and Bus.
    eventConfigGetJobMembersInjector.injectMembers(eventConfigGetJob);
  }

  @Override
  public void inject(PageDetailListGetJob pageDetailListGetJob) {
    // Runs the injector from RequestSyncJobMembersInjector.
    pageDetailListGetJobMembersInjector.injectMembers(pageDetailListGetJob);
  }

  @Override
  public void inject(PageDetailGetJob pageDetailGetJob) {
    // Only the EventApi and Bus.
    pageDetailGetJobMembersInjector.injectMembers(pageDetailGetJob);
  }

  @Override
  public void inject(BannerConfigGetJob bannerConfigGetJob) {
    // Only the EventApi and Bus.
    bannerConfigGetJobMembersInjector.injectMembers(bannerConfigGetJob);
  }

  @Override
  public void inject(HelloConfigGetJob helloConfigGetJob) {
    // The job gets the AuthenticatedCaller besides the EventApi and Bus.
    helloConfigGetJobMembersInjector.injectMembers(helloConfigGetJob);
  }

  @Override
  public void injectHelloRequestJob(HelloRequestJob helloRequestJob) {
    // The job gets the AuthenticatedCaller besides the EventApi and Bus.
    helloRequestJobMembersInjector.injectMembers(helloRequestJob);
  }

  @Override
  public void inject(HelloReactionJob helloReactionJob) {
    // The job gets the AuthenticatedCaller besides the EventApi and Bus.
    helloReactionJobMembersInjector.injectMembers(helloReactionJob);
  }

  @Override
  public void inject(SessionListGetJob sessionListGetJob) {
    // Only the EventApi and Bus.
    sessionListGetJobMembersInjector.injectMembers(sessionListGetJob);
  }

  @Override
  public void inject(SessionSetGetJob sessionSetGetJob) {
    // Only the EventApi and Bus.
    sessionSetGetJobMembersInjector.injectMembers(sessionSetGetJob);
  }

  @Override
  public void inject(MultiGroupGetJob multiGroupGetJob) {
    // Only the EventApi and Bus.
    multiGroupGetJobMembersInjector.injectMembers(multiGroupGetJob);
  }

  @Override
  public void inject(GroupListGetJob groupListGetJob) {
    // Only the EventApi and Bus.
    groupListGetJobMembersInjector.injectMembers(groupListGetJob);
  }

  @Override
  public void inject(GroupGetJob groupGetJob) {
    // Only the EventApi and Bus.
    groupGetJobMembersInjector.injectMembers(groupGetJob);
  }

  @Override
  public void inject(SessionGetJob sessionGetJob) {
    // Only the EventApi and Bus.
    sessionGetJobMembersInjector.injectMembers(sessionGetJob);
  }

  @Override
  public void inject(FloorPlanGetJob floorPlanGetJob) {
    // Adds preferences to the EventApi and Bus.
    floorPlanGetJobMembersInjector.injectMembers(floorPlanGetJob);
  }

  @Override
  public void injectAppInitializationJob(AppInitializationJob appInitializationJob) {
    // Runs the twelve-provider injector, the widest job injector here.
    appInitializationJobMembersInjector.injectMembers(appInitializationJob);
  }

  @Override
  public void injectTagsJob(TagsJob tagsJob) {
    // Only the EventApi and Bus.
    tagsJobMembersInjector.injectMembers(tagsJob);
  }

  @Override
  public void injectFloorPlanJob(FloorPlanJob floorPlanJob) {
    // Only the EventApi and Bus.
    floorPlanJobMembersInjector.injectMembers(floorPlanJob);
  }

  @Override
  public void injectSponsorLogoJob(SponsorLogoJob sponsorLogoJob) {
    // Only the Bus is filled.
    sponsorLogoJobMembersInjector.injectMembers(sponsorLogoJob);
  }

  @Override
  public void inject(ConversationSyncJob conversationSyncJob) {
    // The job gets the AuthenticatedCaller besides the EventApi and Bus.
    conversationSyncJobMembersInjector.injectMembers(conversationSyncJob);
  }

  @Override
  public void injectMapJob(MapJob mapJob) {
    // Only the EventApi and Bus.
    mapJobMembersInjector.injectMembers(mapJob);
  }

  @Override
  public void injectSessionsSyncJob(SessionsSyncJob sessionsSyncJob) {
    // The job receives the combined sponsor, exhibitor and maps data sources.
    sessionsSyncJobMembersInjector.injectMembers(sessionsSyncJob);
  }

  @Override
  public void inject(SponsorsGetJob sponsorsGetJob) {
    // Only the EventApi and Bus.
    sponsorsGetJobMembersInjector.injectMembers(sponsorsGetJob);
  }

  @Override
  public void injectHelloJob(HelloJob helloJob) {
    // The job gets the AuthenticatedCaller besides the EventApi and Bus.
    helloJobMembersInjector.injectMembers(helloJob);
  }

  @Override
  public void injectUserProfileJob(UserProfileJob userProfileJob) {
    // Adds the AuthenticatedCaller, preferences and executors.
    userProfileJobMembersInjector.injectMembers(userProfileJob);
  }

  @Override
  public void inject(PrivateAppsGetJob privateAppsGetJob) {
    // Only the EventApi and Bus.
    privateAppsGetJobMembersInjector.injectMembers(privateAppsGetJob);
  }

  @Override
  public void inject(ExhibitorGetJob exhibitorGetJob) {
    // Only the EventApi and Bus.
    exhibitorGetJobMembersInjector.injectMembers(exhibitorGetJob);
  }

  @Override
  public void inject(PhotosGetJob photosGetJob) {
    // Only the EventApi and Bus.
    photosGetJobMembersInjector.injectMembers(photosGetJob);
  }

  @Override
  public void inject(SponsorLogoDownloadJob sponsorLogoDownloadJob) {
    // Only the Bus is filled.
    sponsorLogoDownloadJobMembersInjector.injectMembers(sponsorLogoDownloadJob);
  }

  @Override
  public void inject(FeaturedItemGetJob featuredItemGetJob) {
    // Only the EventApi and Bus.
    featuredItemGetJobMembersInjector.injectMembers(featuredItemGetJob);
  }

  @Override
  public void injectPhotoCategoriesGetJob(PhotoCategoriesGetJob photoCategoriesGetJob) {
    // Only the EventApi and Bus.
    photoCategoriesGetJobMembersInjector.injectMembers(photoCategoriesGetJob);
  }

  @Override
  public void inject(ProfilePostJob profilePostJob) {
    // Adds the AuthenticatedCaller and the account manager.
    profilePostJobMembersInjector.injectMembers(profilePostJob);
  }

  @Override
  public void inject(PeopleAvatarDownloadJob peopleAvatarDownloadJob) {
    // The Bus and the widened people repository.
    peopleAvatarDownloadJobMembersInjector.injectMembers(peopleAvatarDownloadJob);
  }

  @Override
  public void injectAttendeeCategoryGetJob(AttendeeCategoryGetJob attendeeCategoryGetJob) {
    // Runs the injector from UserProfileJobInjector, which also brings the DataManager and
    // preferences.
    attendeeCategoryGetJobMembersInjector.injectMembers(attendeeCategoryGetJob);
  }

  @Override
  public void injectPhotosDownloadJob(PhotosDownloadJob photosDownloadJob) {
    // Only the Bus is filled.
    photosDownloadJobMembersInjector.injectMembers(photosDownloadJob);
  }

  @Override
  public void inject(UserAvatarPostJob userAvatarPostJob) {
    // Adds the AuthenticatedCaller to the Bus and EventApi.
    userAvatarPostJobMembersInjector.injectMembers(userAvatarPostJob);
  }

  @Override
  public void inject(MenusGetJob menusGetJob) {
    // Only the EventApi and Bus.
    menusGetJobMembersInjector.injectMembers(menusGetJob);
  }

  @Override
  public void injectCompanyFetchJob(CompanyFetchJob companyFetchJob) {
    // Only the EventApi and Bus.
    companyFetchJobMembersInjector.injectMembers(companyFetchJob);
  }

  @Override
  public void injectWebUrlGetJob(WebUrlGetJob webUrlGetJob) {
    // Adds preferences to the EventApi and Bus.
    webUrlGetJobMembersInjector.injectMembers(webUrlGetJob);
  }

  @Override
  public void injectSessionFetchJob(SessionFetchJob sessionFetchJob) {
    // Only the EventApi and Bus.
    sessionFetchJobMembersInjector.injectMembers(sessionFetchJob);
  }

  @Override
  public void injectWebUrlJob(WebUrlJob webUrlJob) {
    // Adds preferences to the EventApi and Bus.
    webUrlJobMembersInjector.injectMembers(webUrlJob);
  }

  @Override
  public void injectMeetingSlotsGetJob(MeetingSlotsGetJob meetingSlotsGetJob) {
    // The job gets the AuthenticatedCaller besides the EventApi and Bus.
    meetingSlotsGetJobMembersInjector.injectMembers(meetingSlotsGetJob);
  }

  @Override
  public void injectPersonFetchJob(PersonFetchJob personFetchJob) {
    // Adds Session2 to the EventApi and Bus.
    personFetchJobMembersInjector.injectMembers(personFetchJob);
  }

  @Override
  public void inject(CompanyCategoriesGetJob companyCategoriesGetJob) {
    // Only the EventApi and Bus.
    companyCategoriesGetJobMembersInjector.injectMembers(companyCategoriesGetJob);
  }

  @Override
  public void inject(SpeakersByIdsJob speakersByIdsJob) {
    // Only the EventApi and Bus.
    speakersByIdsJobMembersInjector.injectMembers(speakersByIdsJob);
  }

  @Override
  public void injectSpeakerCategoryJob(SpeakerCategoryJob speakerCategoryJob) {
    // Adds the DataManager and preferences.
    speakerCategoryJobMembersInjector.injectMembers(speakerCategoryJob);
  }

  @Override
  public void injectDeviceTokenPostJob(DeviceTokenPostJob deviceTokenPostJob) {
    // Runs the eight-provider injector with the hello repository and device token store.
    deviceTokenPostJobMembersInjector.injectMembers(deviceTokenPostJob);
  }

  @Override
  public void inject(AccessTokenGetJob accessTokenGetJob) {
    // Adds preferences, the auth interceptor and Session2.
    accessTokenGetJobMembersInjector.injectMembers(accessTokenGetJob);
  }

  @Override
  public void injectVerifyEmailJob(VerifyEmailJob verifyEmailJob) {
    // Only the EventApi and Bus.
    verifyEmailJobMembersInjector.injectMembers(verifyEmailJob);
  }

  @Override
  public void inject(PeopleGetJob peopleGetJob) {
    // Runs the injector from CompanyFetchJobInjectorFactory.
    peopleGetJobMembersInjector.injectMembers(peopleGetJob);
  }

  @Override
  public void inject(UserGetJob userGetJob) {
    // Adds Session2 to the EventApi and Bus.
    userGetJobMembersInjector.injectMembers(userGetJob);
  }

  @Override
  public void inject(VerifyEmailJob2 verifyEmailJob2) {
    // Adds resource strings to the EventApi and Bus.
    verifyEmailJob2MembersInjector.injectMembers(verifyEmailJob2);
  }

  @Override
  public void inject(AuthPostJob authPostJob) {
    // Adds the auth interceptor, preferences and Session2.
    authPostJobMembersInjector.injectMembers(authPostJob);
  }

  @Override
  public void inject(AwsUserLogsPostJob awsUserLogsPostJob) {
    // Only the EventApi is filled.
    awsUserLogsPostJobMembersInjector.injectMembers(awsUserLogsPostJob);
  }

  @Override
  public void inject(ValidatePasscodeJob validatePasscodeJob) {
    // Adds the auth interceptor to the EventApi and Bus.
    validatePasscodeJobMembersInjector.injectMembers(validatePasscodeJob);
  }

  @Override
  public void inject(EventLogInPostJob eventLogInPostJob) {
    // Context comes through the unwrapped provider, along with Session2 and the PubnubManager.
    eventLogInPostJobMembersInjector.injectMembers(eventLogInPostJob);
  }

  @Override
  public void inject(MessageLogPostJob messageLogPostJob) {
    // Only the EventApi and the AuthenticatedCaller; no Bus.
    messageLogPostJobMembersInjector.injectMembers(messageLogPostJob);
  }

  @Override
  public void injectConfigSyncJob(ConfigSyncJob configSyncJob) {
    // No Bus; the EventApi, preferences, the AuthenticatedCaller and Session2.
    configSyncJobMembersInjector.injectMembers(configSyncJob);
  }

  @Override
  public void injectFeaturedItemSyncJob(FeaturedItemSyncJob featuredItemSyncJob) {
    // Adds the session providers and the ThemeManager.
    featuredItemSyncJobMembersInjector.injectMembers(featuredItemSyncJob);
  }

  @Override
  public void inject(NotificationDetailFragment notificationDetailFragment) {
    // Adds the combined notifications service to the common four.
    notificationDetailFragmentMembersInjector.injectMembers(notificationDetailFragment);
  }

  @Override
  public void inject(NotificationListFragment notificationListFragment) {
    // Runs the fourteen-provider injector.
    notificationListFragmentMembersInjector.injectMembers(notificationListFragment);
  }

  @Override
  public void injectEventBusMapsRepository(EventBusMapsRepository eventBusMapsRepository) {
    // Fills the repository from the JobScheduler and Bus.
    eventBusMapsRepositoryMembersInjector.injectMembers(eventBusMapsRepository);
  }

  @Override
  public void injectMeetings(MeetingsActivity meetingsActivity) {
    // Runs the MeetingsActivity injector, which does not include the BaseActivity injector.
    meetingsActivityMembersInjector.injectMembers(meetingsActivity);
  }

  @Override
  public void inject(MeetingCache meetingCache) {
    // Does nothing, since the injector is MembersInjectors.noOp().
    meetingCacheMembersInjector.injectMembers(meetingCache);
  }

  @Override
  public void inject(MeetingRemote meetingRemote) {
    // Fills the remote with the JobScheduler, Bus, executors, AuthenticatedCaller and EventApi.
    meetingRemoteMembersInjector.injectMembers(meetingRemote);
  }

  @Override
  public void injectSessionApi(SessionApiImpl sessionApiImpl) {
    // Fills a SessionApiImpl created elsewhere; sessionApiProvider's own object comes from
    // AgendaStoreFactory.
    sessionApiImplMembersInjector.injectMembers(sessionApiImpl);
  }

  @Override
  public void injectNetworkCompanyRepository(NetworkCompanyRepository networkCompanyRepository) {
    // Only the EventApi is filled.
    networkCompanyRepositoryMembersInjector.injectMembers(networkCompanyRepository);
  }

  @Override
  public void injectSessionSetRepository(SessionSetRepository sessionSetRepository) {
    // Fills the repository with the JobScheduler, EventApi, session repository, Bus and executors.
    sessionSetRepositoryMembersInjector.injectMembers(sessionSetRepository);
  }

  @Override
  public void injectNetworkPeopleRepository(NetworkPeopleRepository networkPeopleRepository) {
    // Fills the repository with the Bus, JobScheduler, EventApi and executors.
    networkPeopleRepositoryMembersInjector.injectMembers(networkPeopleRepository);
  }

  @Override
  public void injectPrivateAppService(PrivateAppService target) {
    // Fills the service with the shared PasscodeApi and state machine.
    privateAppServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void injectPrivateAppRemoteRepository(PrivateAppRemoteRepository privateAppRemoteRepository) {
    // Fills the repository with the JobScheduler, Bus and config.
    privateAppRemoteRepositoryMembersInjector.injectMembers(privateAppRemoteRepository);
  }

  @Override
  public void injectSubMenuFragment(SubMenuFragment subMenuFragment) {
    // Gets the combined menu source.
    subMenuFragmentMembersInjector.injectMembers(subMenuFragment);
  }

  @Override
  public void inject(MyGcmListenerService myGcmListenerService) {
    // Fills the listener service with the combined notifications service and messaging providers.
    myGcmListenerServiceMembersInjector.injectMembers(myGcmListenerService);
  }

  @Override
  public void inject(RegistrationIntentService registrationIntentService) {
    // Fills the service with the JobScheduler, Bus and config.
    registrationIntentServiceMembersInjector.injectMembers(registrationIntentService);
  }

  @Override
  public void inject(UnregisterIntentService unregisterIntentService) {
    // Only the device token store is filled.
    unregisterIntentServiceMembersInjector.injectMembers(unregisterIntentService);
  }

  @Override
  public PrivateAppStateMachine getPrivateAppStateMachine() {
    // Built from the PasscodeApi and the Bus, and shared with the activity injectors.
    return privateAppStateMachineProvider.get();
  }

  @Override
  public DisplayImageOptions getDisplayImageOptions() {
    // Shared with the featured fragment injectors.
    return displayImageOptionsProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    // Shared with both notification services and several injectors.
    return dataManagerProvider.get();
  }

  @Override
  public com.squareup.otto.Bus getEventBus() {
    // Written with its full name, but it is the same Bus type as the import.
    return eventBusProvider.get();
  }

  @Override
  public MenuSource getMenuSource() {
    // Returns the combined menu source.
    return menuSourceProvider.get();
  }

  @Override
  public AppPreferences getAppPreferences() {
    // Same object as getCommonComponent().
    return appPreferencesProvider.get();
  }

  @Override
  public ResourceStrings getResourceStrings() {
    // Shared with the AWS activities and the add-notes activities.
    return resourceStringsProvider.get();
  }

  @Override
  public UserPoolProvider getUserPoolProvider() {
    // Returns the UserPoolProvider object held by userPoolProvider.
    return userPoolProvider.get();
  }

  @Override
  public SponsorsDataSource getSponsorsDataSource() {
    // The same SponsorsDataSource the sessions sync job receives.
    return sponsorsDataSourceProvider.get();
  }

  @Override
  public ExhibitorDataSource getExhibitorDataSource() {
    // The same ExhibitorDataSource the sessions sync job and exhibitor fragments receive.
    return exhibitorDataSourceProvider.get();
  }

  @Override
  public com.path.android.jobqueue.JobManager getJobManager() {
    // Written with its full name, but it is the same JobManager type as the import.
    return jobManagerProvider.get();
  }

  @Override
  public ConfigProvider getAppConfig() {
    // Returns the ConfigProvider under this name.
    return configProviderProvider.get();
  }

  @Override
  public CompanyRepository getCompanyRepository() {
    // Shared with the exhibitor detail injector and the screen resource names.
    return companyRepositoryProvider.get();
  }

  @Override
  public SessionSetService getSessionSetService() {
    // Built from seven providers, including the EventApi.
    return sessionSetServiceProvider.get();
  }

  @Override
  public PeopleRepository getPeopleRepository() {
    // Returns the people repository without widening.
    return peopleRepositoryProvider.get();
  }

  @Override
  public NotificationManagerCompat getNotificationManager() {
    // Shared with the JobScheduler members injector.
    return notificationManagerProvider.get();
  }

  @Override
  public Session2 getCacheComponent() {
    // Returns the Session2 object under this name.
    return session2Provider.get();
  }

  @Override
  public AuthInterceptor getGuestComponent() {
    // Returns the AuthInterceptor under this name; the OkHttp client was built with the same one.
    return authInterceptorProvider.get();
  }

  @Override
  public ExecutorProvider getUtilsComponent() {
    // Same object as getExecutorProvider().
    return executorsProvider.get();
  }

  @Override
  public AppPreferences getCommonComponent() {
    // Same object as getAppPreferences().
    return appPreferencesProvider.get();
  }

  @Override
  public void attach(BaseActivity activity) {
    // Runs the BaseActivity injector, the same one injectDialog() uses.
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PhotoDetailActivity photoDetailActivity) {
    // Same injector as injectPhotoDetail().
    photoDetailActivityMembersInjector.injectMembers(photoDetailActivity);
  }

  @Override
  public void inject(AgendaPresenter agendaPresenter) {
    // Runs the injector from SessionSetsMembersInjector.
    agendaPresenterMembersInjector.injectMembers(agendaPresenter);
  }

  @Override
  public void injectAnalyticsResourceJob(AnalyticsResourceJob analyticsResourceJob) {
    // Only the screen resource names are filled.
    analyticsResourceJobMembersInjector.injectMembers(analyticsResourceJob);
  }

  @Override
  public void injectHelloRepository(HelloRepositoryImpl helloRepository) {
    // Fills the implementation with the EventApi, executors and AuthenticatedCaller.
    helloRepositoryImplMembersInjector.injectMembers(helloRepository);
  }

  @Override
  public void injectHelloConfigManager(HelloConfigManager helloConfigManager) {
    // Fills the manager with the JobScheduler, Bus, preferences and executors.
    helloConfigManagerMembersInjector.injectMembers(helloConfigManager);
  }

  @Override
  public void injectJobScheduler(JobScheduler jobScheduler) {
    // Fills a JobScheduler passed in. Nothing in this class passes jobSchedulerProvider's own
    // instance through this method.
    jobSchedulerMembersInjector.injectMembers(jobScheduler);
  }

  @Override
  public void injectBusPhotoLoader(BusPhotoLoader busPhotoLoader) {
    // Fills the loader with the JobScheduler, Bus and config.
    busPhotoLoaderMembersInjector.injectMembers(busPhotoLoader);
  }

  @Override
  public void injectEventLoginPresenter(EventLoginPresenter eventLoginPresenter) {
    // Fills the presenter with the JobScheduler and Bus.
    eventLoginPresenterMembersInjector.injectMembers(eventLoginPresenter);
  }

  @Override
  public void injectGridMain(GridMainFragment target) {
    // Runs the nine-provider grid injector.
    gridMainFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectGridMenuHost(GridMenuHostFragment target) {
    // Adds the banner manager and JobManager to the common four.
    gridMenuHostFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectAgendaListing(AgendaListingFragment target) {
    // Runs the eleven-provider agenda listing injector.
    agendaListingFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectAgendaSearchListing(AgendaSearchListingFragment target) {
    // Adds the session set service.
    agendaSearchListingFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SessionDetailFragment target) {
    // Runs the thirteen-provider session detail injector.
    sessionDetailFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AgendaPagerFragment target) {
    // Adds the session providers, executors and Session2.
    agendaPagerFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectAgendaDetailContainer(AgendaDetailContainerFragment target) {
    // Adds the banner manager and session repository.
    agendaDetailContainerFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSessions(SessionsFragment sessionsFragment) {
    // Adds the banner manager and JobScheduler.
    sessionsFragmentMembersInjector.injectMembers(sessionsFragment);
  }

  @Override
  public void inject(WebFragment webFragment) {
    // Runs the WebFragment injector built once in initializeInjectors.
    webFragmentMembersInjector.injectMembers(webFragment);
  }

  @Override
  public void inject(PlaceholderFragment placeholderFragment) {
    // Adds the banner manager and JobManager.
    placeholderFragmentMembersInjector.injectMembers(placeholderFragment);
  }

  @Override
  public void inject(BaseContentFragment baseContentFragment) {
    // The same injector also runs for PhotoListingContainerFragment.
    baseContentFragmentMembersInjector.injectMembers(baseContentFragment);
  }

  @Override
  public void injectExhibitorSearchListing(ExhibitorSearchListingFragment exhibitorSearchListingFragment) {
    // Adds the banner manager and preferences.
    exhibitorSearchListingFragmentMembersInjector.injectMembers(exhibitorSearchListingFragment);
  }

  @Override
  public void inject(ExhibitorDetailFragment exhibitorDetailFragment) {
    // Adds the exhibitor data source.
    exhibitorDetailFragmentMembersInjector.injectMembers(exhibitorDetailFragment);
  }

  @Override
  public void injectExhibitorFragment(ExhibitorFragment exhibitorFragment) {
    // Adds the exhibitor data source without the banner manager.
    exhibitorFragmentMembersInjector.injectMembers(exhibitorFragment);
  }

  @Override
  public void injectBaseEventFragment(BaseEventFragment baseEventFragment) {
    // Runs only the common four-provider injector.
    baseEventFragmentMembersInjector.injectMembers(baseEventFragment);
  }

  @Override
  public void inject(PersonDetailFragment personDetailFragment) {
    // Runs the injector that wraps the base event injector.
    personDetailFragmentMembersInjector.injectMembers(personDetailFragment);
  }

  @Override
  public void injectSpeakerPager(SpeakerPagerFragment speakerPagerFragment) {
    // Adds the PersonFilter, UIConfigManager and JobManager.
    speakerPagerFragmentMembersInjector.injectMembers(speakerPagerFragment);
  }

  @Override
  public void injectSponsorSearchListing(SponsorSearchListingFragment sponsorSearchListingFragment) {
    // Adds the banner manager and preferences.
    sponsorSearchListingFragmentMembersInjector.injectMembers(sponsorSearchListingFragment);
  }

  @Override
  public void inject(SponsorsFragment sponsorsFragment) {
    // Adds the sponsor data source, JobManager and preferences.
    sponsorsFragmentMembersInjector.injectMembers(sponsorsFragment);
  }

  @Override
  public void injectAnalyticsWeb(com.norrilio.gevx2016.fragment.AnalyticsWebFragment target) {
    // Builds a new injector object on every call instead of keeping one in a field. The nine
    // providers are the cached fields, so the injected values are still the shared instances.
    new com.norrilio.gevx2016.fragment.AnalyticsWebFragment_MembersInjector_Factory(themeManagerProvider,
        configProviderProvider, analyticsManagerProvider, eventBusProvider, bannerManagerProvider,
        eventApiProvider, dataManagerProvider, jobSchedulerProvider, jobManagerProvider).injectMembers(target);
  }

  @Override
  public void injectSponsorDetail(SponsorDetailFragment sponsorDetailFragment) {
    // Common four plus the banner manager.
    sponsorDetailFragmentMembersInjector.injectMembers(sponsorDetailFragment);
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    // Runs the injector that wraps the base event injector.
    chatFragmentMembersInjector.injectMembers(chatFragment);
  }

  @Override
  public void injectMessageList(MessageListFragment messageListFragment) {
    // Runs the fourteen-provider message list injector.
    messageListFragmentMembersInjector.injectMembers(messageListFragment);
  }

  @Override
  public void injectHelloList(HelloListFragment helloListFragment) {
    // Runs the injector that wraps the base event injector.
    helloListFragmentMembersInjector.injectMembers(helloListFragment);
  }

  @Override
  public void inject(HelloViewPagerFragment helloViewPagerFragment) {
    // Runs the eleven-provider pager injector.
    helloViewPagerFragmentMembersInjector.injectMembers(helloViewPagerFragment);
  }

  @Override
  public void injectFeatured(FeaturedFragment featuredFragment) {
    // Runs the BaseFragmentInjector result.
    featuredFragmentMembersInjector.injectMembers(featuredFragment);
  }

  @Override
  public void inject(FeaturedFragment2 featuredFragment2) {
    // Runs the PrivacyFragmentInjector result.
    featuredFragment2MembersInjector.injectMembers(featuredFragment2);
  }

  @Override
  public void injectMessaging(MessagingFragment messagingFragment) {
    // Adds the hello config source.
    messagingFragmentMembersInjector.injectMembers(messagingFragment);
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    // Common four plus the banner manager.
    notificationsFragmentMembersInjector.injectMembers(notificationsFragment);
  }

  @Override
  public void setCallbacks(AllFloorPlanFragment allFloorPlanFragment) {
    // Runs the AllFloorPlanFragment injector, with the combined maps repository.
    allFloorPlanFragmentMembersInjector.injectMembers(allFloorPlanFragment);
  }

  @Override
  public void setCallbacks(FloorPlanFragment floorPlanFragment) {
    // Runs the FloorPlanFragment injector, with the JobScheduler and preferences.
    floorPlanFragmentMembersInjector.injectMembers(floorPlanFragment);
  }

  @Override
  public void injectMeetingList(MeetingListFragment meetingListFragment) {
    // Runs the injector that wraps the base event injector.
    meetingListFragmentMembersInjector.injectMembers(meetingListFragment);
  }

  @Override
  public void injectSessionSetsFragment(SessionSetsFragment sessionSetsFragment) {
    // Adds the JobScheduler, preferences and session repository.
    sessionSetsFragmentMembersInjector.injectMembers(sessionSetsFragment);
  }

  @Override
  public void injectSessionSetsListFragment(SessionSetsListFragment sessionSetsListFragment) {
    // Adds the session set service, UpdateTracker and JobManager.
    sessionSetsListFragmentMembersInjector.injectMembers(sessionSetsListFragment);
  }

  @Override
  public void inject(PeopleListingPagerFragment peopleListingPagerFragment) {
    // Runs the injector that wraps the base event injector.
    peopleListingPagerFragmentMembersInjector.injectMembers(peopleListingPagerFragment);
  }

  @Override
  public void inject(PeopleListingFragment peopleListingFragment) {
    // Runs the injector that wraps the base event injector.
    peopleListingFragmentMembersInjector.injectMembers(peopleListingFragment);
  }

  @Override
  public void injectDefaultTabController(DefaultTabController defaultTabController) {
    // Only the widened people repository is filled.
    defaultTabControllerMembersInjector.injectMembers(defaultTabController);
  }

  @Override
  public void injectPhotoListingPager(PhotoListingPagerFragment photoListingPagerFragment) {
    // Fills the pager with the shared PhotoSource.
    photoListingPagerFragmentMembersInjector.injectMembers(photoListingPagerFragment);
  }

  @Override
  public void injectPhotosGrid(PhotosGridFragment photosGridFragment) {
    // Fills the grid with the shared PhotoSource.
    photosGridFragmentMembersInjector.injectMembers(photosGridFragment);
  }

  @Override
  public void injectMenuFragment(MenuFragment menuFragment) {
    // Common four plus the banner manager.
    menuFragmentMembersInjector.injectMembers(menuFragment);
  }

  @Override
  public void injectSearchList(SearchListFragment searchListFragment) {
    // Adds the session set service, Session2 and people.
    searchListFragmentMembersInjector.injectMembers(searchListFragment);
  }

  @Override
  public void inject(EventTicketFragment eventTicketFragment) {
    // Adds the JobManager, Session2 and UIConfigManager.
    eventTicketFragmentMembersInjector.injectMembers(eventTicketFragment);
  }

  @Override
  public void inject(FilterProvider filterProvider) {
    // Runs the fifteen-provider injector.
    filterProviderMembersInjector.injectMembers(filterProvider);
  }

  @Override
  public void injectPhotoListingContainer(PhotoListingContainerFragment photoListingContainerFragment) {
    // No injector of its own; the BaseContentFragment injector accepts it because
    // PhotoListingContainerFragment is a BaseContentFragment.
    baseContentFragmentMembersInjector.injectMembers(photoListingContainerFragment);
  }

  @Override
  public void injectMain(MainActivity activity) {
    // Runs the injector that wraps the BaseActivity injector.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectSplashScreen(SplashScreenActivity target) {
    // Runs the twenty-provider injector, which does not wrap the BaseActivity injector.
    splashScreenActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectErrorScreen(ErrorScreenActivity target) {
    // Only the BaseActivity injector runs for ErrorScreenActivity.
    baseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectDialog(BaseActivity target) {
    // Same as attach(BaseActivity).
    baseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectProfile(ProfileActivity target) {
    // Only the BaseActivity injector runs for ProfileActivity.
    baseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectPersonAddNotes(PersonAddNotesActivity target) {
    // Runs the twenty-provider person add-notes injector.
    personAddNotesActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSessionAddNotes(SessionAddNotesActivity target) {
    // Runs the twenty-one-provider session add-notes injector.
    sessionAddNotesActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectCompanyAddNotes(CompanyAddNotesActivity target) {
    // Runs the twenty-provider company add-notes injector.
    companyAddNotesActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSessionRating(SessionRatingActivity target) {
    // Runs the injector that wraps the BaseActivity injector.
    sessionRatingActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSpeakerRating(SpeakerRatingActivity target) {
    // Runs the injector that wraps the BaseActivity injector.
    speakerRatingActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectPhotoDetail(PhotoDetailActivity target) {
    // Same injector as inject(PhotoDetailActivity).
    photoDetailActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSearch(SearchActivity target) {
    // Only the BaseActivity injector runs for SearchActivity.
    baseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSearchDetail(SearchDetailActivity target) {
    // Only the BaseActivity injector runs for SearchDetailActivity.
    baseActivityMembersInjector.injectMembers(target);
  }

  /**
   * Collects the two modules, then creates the component. Calling build() twice gives two
   * components with separate cached instances, and the second reuses the NetworkModule the first
   * one defaulted.
   */
  public static final class Builder {
    /**
     * Required; build() throws IllegalStateException if it was never set.
     */
    private AppModule appModule;
    /**
     * Optional; build() fills in a new NetworkModule when it is unset.
     */
    private NetworkModule networkModule;

    /**
     * Private, so a Builder comes only from AppComponent2.builder().
     */
    private Builder() {}

    public AppComponent build() {
      // Without appModule, the message reads "com.norrilio.gevx2016.di.factory.AppModule must be
      // set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName()
            + " must be set");
      }
      // The default NetworkModule decides the host, scheme and socket factory for this
      // component.
      if (networkModule == null) {
        // Stored on the Builder, so a second build() call reuses this same NetworkModule.
        networkModule = new NetworkModule();
      }
      // The new component owns its own DoubleCheck instances, which no other component shares.
      return new AppComponent2(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails
      // here rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Also rejects null; leaving this setter uncalled is the only way to get the default
      // NetworkModule.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
