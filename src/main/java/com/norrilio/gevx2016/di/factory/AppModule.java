/*
 * Builds the application's dependencies. Each provide method returns one object, made from the
 * application instance, from application.getComponent() so the object can pull in its own
 * collaborators, or from arguments passed in by callers such as the Factory classes that follow.
 * Several providers wrap static singletons by calling an init method and then getInstance, which
 * creates an ordering need. ConfigProvider is set up only in provideSessionManager, yet
 * provideEventHelper, provideFeaturedContract, provideAgendaDataSource and provideRatingRepository
 * read it directly. Many sources come in pairs, a local or cached one and a network one, which a
 * composite combines with an UpdateTracker. Most methods construct a new object per call, so
 * whether results are shared depends on how callers keep them.
 */
package com.norrilio.gevx2016.di.factory;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationManagerCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepositoryImpl;
import com.norrilio.gevx2016.activity.ratesession.data.RatingApiClient;
import com.norrilio.gevx2016.activity.ratesession.data.RatingRemoteSource;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepositoryImpl;
import com.norrilio.gevx2016.agenda.sessions.SessionApi;
import com.norrilio.gevx2016.agenda.sessions.SessionApiImpl;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.agenda.sessions.SessionRepositoryImpl;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.auth.AWSUserManager;
import com.norrilio.gevx2016.aws.pool.UserPoolProvider;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.banner.BannerManagerImpl;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppConstants;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.companies.CompanyRepositoryRouter;
import com.norrilio.gevx2016.companies.cache.CacheCompanyRepository;
import com.norrilio.gevx2016.companies.network.NetworkCompanyRepository;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.api.ConfigPrefs;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.eventlogin.EventLoginContract;
import com.norrilio.gevx2016.eventlogin.EventLoginLocalSource;
import com.norrilio.gevx2016.eventlogin.EventLoginPresenter;
import com.norrilio.gevx2016.eventlogin.EventLoginRepository;
import com.norrilio.gevx2016.injection.FeaturedContract;
import com.norrilio.gevx2016.injection.service.CompositeFeaturedRepository;
import com.norrilio.gevx2016.injection.service.FeaturedApiRepository;
import com.norrilio.gevx2016.injection.room.RoomFeaturedRepository;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataRepository;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsLoader;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsPresenter;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsFetcher;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsRepository;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsSource;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloRepositoryImpl;
import com.norrilio.gevx2016.pubnub.json.PersonFilter;
import com.norrilio.gevx2016.hello.local.LocalHelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.datasource.local.tasks.LocalMessageDataSource;
import com.norrilio.gevx2016.datasource.remote.PubnubMessageDataSource;
import com.norrilio.gevx2016.hello.sync.HelloConfigManager;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloManager;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.helper.model.GsonUTCdateAdapter;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.maps.repository.CompositeMapsRepository;
import com.norrilio.gevx2016.maps.repository.EventBusMapsRepository;
import com.norrilio.gevx2016.maps.repository.LocalMapsRepository;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.meetings.service.CachingMeetingService;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.meetings.cache.MeetingCache;
import com.norrilio.gevx2016.meetings.remote.MeetingRemote;
import com.norrilio.gevx2016.menu.cache.CachedMenuSource;
import com.norrilio.gevx2016.menu.cache.CompositeMenuSource;
import com.norrilio.gevx2016.menu.cache.MenuSource;
import com.norrilio.gevx2016.menu.cache.NetworkMenuSource;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationRepository;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.data.NotificationDataSource;
import com.norrilio.gevx2016.notification.sync.NotificationSyncPresenter;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.people.local.LocalPeopleRepository;
import com.norrilio.gevx2016.people.remote.NetworkPeopleRepository;
import com.norrilio.gevx2016.gallery.repository.BusPhotoLoader;
import com.norrilio.gevx2016.gallery.repository.PhotoCache;
import com.norrilio.gevx2016.gallery.repository.PhotoLoader;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApiImpl;
import com.norrilio.gevx2016.privacy.repository.PrivateAppRepositoryImpl;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.repository.remote.PrivateAppRemoteRepository;
import com.norrilio.gevx2016.detail.ScreenResourceNames;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.session.SessionManager;
import com.norrilio.gevx2016.presenter.data.SessionSetDataSource;
import com.norrilio.gevx2016.presenter.data.SessionSetRepository;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.presenter.data.SessionSetServiceImpl;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.InMemoryCounterStore;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.support.SerialExecutor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.Date;
import java.util.concurrent.Executors;

import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {
    /**
     * Held for the module's lifetime. It serves both as the Context passed to Android and library
     * builders and as the source of the component handed to many of the objects built here.
     */
    final ActigageApplication application;

    public AppModule(ActigageApplication app) {

        this.application = app;
    }


    /**
     * Constructs a new DataManager on each call. provideLocalMessageStore goes through
     * DataManager.init and getInstance instead, so the object it uses comes from that static path
     * rather than from here.
     */
    public DataManager provideHttpClient() {

        return new DataManager(application);
    }

    /**
     * Images are cached in memory and on disk. The target view is cleared before loading so a
     * recycled view does not keep showing its previous picture. Bitmaps decode as RGB_565 at 2
     * bytes per pixel instead of 4 for ARGB_8888, so a 1000x800 image takes about 1.6 MB rather
     * than 3.2 MB. EXACTLY scales the decoded image down to the target size.
     */
    public DisplayImageOptions provideImageOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        return options;
    }

    public ConfigPrefs provideCacheHelper() {
        return new ConfigPrefs(application);
    }

    /**
     * Otto's default enforcer allows only the main thread. ANY lets register and post be called
     * from any thread, and handlers then run on the posting thread. A new Bus is made per call, so
     * BannerManagerImpl and PrivateAppStateMachine see each other's events only if they receive
     * the same instance.
     */
    public Bus provideImageLoaderBridge() {

        return new Bus(ThreadEnforcer.ANY);
    }

    public PhotoLoader provideNetworkRepository(){
        return new BusPhotoLoader(application.getComponent());
    }

    /**
     * The photo cache wraps the network PhotoLoader together with the job scheduler, the
     * UpdateTracker and the preferences.
     */
    public PhotoSource providePhotoSource(JobScheduler jobScheduler, PhotoLoader networkRepository, UpdateTracker tracker, AppPreferences prefs){
        return new PhotoCache(jobScheduler, networkRepository, tracker, prefs);
    }

    public SessionSetDataSource provideSessionRepository(){
        return new SessionSetRepository(application.getComponent());
    }

    public SponsorsSource provideSponsorRepository(){
        return new SponsorsFetcher(application.getComponent());
    }

    public RatingRemoteSource provideRateSessionRepository(){
        return new RatingApiClient(application.getComponent());
    }

    /**
     * Login data is split into a local source built with no arguments and a remote presenter built
     * from the component. The repository receives them in local, remote order.
     */
    public EventLoginContract provideExpoRepository(){
        EventLoginLocalSource  local = new EventLoginLocalSource();
        EventLoginPresenter remote = new EventLoginPresenter(application.getComponent());
        return new EventLoginRepository(local, remote);
    }

    public ExhibitorsLoader provideExhibitorRepository(){
        return new ExhibitorsPresenter(application.getComponent());
    }

    public HelloConfigSource provideMapsRepository(){
        return new HelloConfigManager(application.getComponent());
    }

    /**
     * Idle consumer threads in the job queue are kept alive for 45 seconds before exiting, and
     * queue logging goes through the app Logger adapter. The queue passes jobs to the injector,
     * which is constructed with this module instance.
     */
    public JobManager provideNotificationClient(){
        Configuration jobConfig = new Configuration.Builder(application)
                .consumerKeepAlive(45)
                .customLogger(Logger.getAdapter())
                .injector(new JobListenerAdapter(this))
                .build();

        return new JobManager(application, jobConfig);
    }

    /**
     * Reads preferences through AppPreferences.requireInstance() rather than a parameter. Nothing
     * in the signature therefore orders it after provideCommonManager, the provider here that
     * calls AppPreferences.getInstance(application).
     */
    public HelloRepository provideMeetingsRepository(){
        return new LocalHelloRepository(application.getComponent(), AppPreferences.requireInstance());
    }

    /**
     * MeetingCache is one of three MeetingService implementations made in this module, alongside
     * MeetingRemote and the CachingMeetingService that combines a local one and a remote one.
     */
    public MeetingService provideMeetingsApi(){
        return new MeetingCache(application.getComponent(), AppPreferences.requireInstance());
    }

    /**
     * EventBusMapsRepository builds itself from the component. It is one of three MapsRepository
     * providers here.
     */
    public MapsRepository provideMapsApi(){
        return new EventBusMapsRepository(application.getComponent());
    }


    public NotificationManagerCompat provideCompatManager() {
        NotificationManagerCompat mgr = NotificationManagerCompat.from(application);
        return mgr;
    }



    public AppPreferences provideCommonManager() {
        return AppPreferences.getInstance(application);
    }


    /**
     * Supplies four executors: a serial one, two fixed pools of three threads each, and one that
     * runs work on the main thread. Fixed pools create threads on demand up to three and keep them
     * until shut down, so each call can add up to six long-lived worker threads.
     */
    ExecutorProvider provideThreadExecutor() {

        return new ExecutorProvider(new SerialExecutor(),
                Executors.newFixedThreadPool(3), Executors.newFixedThreadPool(3),
                new ExecutorProvider.MainThreadExecutor());
    }

    /**
     * Dates go through GsonUTCdateAdapter. A type adapter registered for Date.class takes
     * precedence over the date pattern for java.util.Date, so the pattern affects only date types
     * the adapter does not cover. The resulting Gson backs Retrofit's converter.
     */
    GsonConverterFactory provideGson(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat(AppConstants.dateTimeFormat);
        gsonBuilder.registerTypeAdapter(Date.class, new GsonUTCdateAdapter());
        gsonBuilder.setDateFormat(AppConstants.dateTimeFormat);
        Gson gson = gsonBuilder.create();
        return GsonConverterFactory.create(gson);
    }


    NullOnEmptyConverterFactory provideDataStore(){
        return new NullOnEmptyConverterFactory();
    }



    /**
     * Passcode handling composes a local repository built with no arguments and a remote one built
     * from the component, passed in local, remote order.
     */
    public PasscodeApi providePrivacyRepository(){
        PrivateAppRepositoryImpl local = new PrivateAppRepositoryImpl();
        PrivateAppRemoteRepository remote = new PrivateAppRemoteRepository(application.getComponent());
        return new PasscodeApiImpl(local, remote);
    }

    /**
     * Makes a new UpdateTracker per call. The sponsor, exhibitor, photo, maps, menu, people and
     * featured composites each take one as a parameter, so they share freshness state only if they
     * are given the same instance.
     */
    UpdateTracker provideLocalStore() {
        return new UpdateTracker();
    }

    public SessionApi provideAgendaRepository(){
        return new SessionApiImpl(application.getComponent());
    }

    /**
     * The router receives a preference-backed cache and a network source. ConfigProvider.getInstance()
     * requires ConfigProvider to have been initialised already, which happens in provideSessionManager.
     */
    public CompanyRepository provideEventHelper(AppPreferences prefs) {
        return new CompanyRepositoryRouter(new CacheCompanyRepository(prefs), new NetworkCompanyRepository(application.getComponent(), ConfigProvider.getInstance()));
    }

    /**
     * AWSUserManager pulls its own collaborators from the component. AwsClientFactory calls this
     * method on every get().
     */
    public AWSAccountManager provideAwsAccountManager(){
        return new AWSUserManager(application.getComponent());
    }

    /**
     * init2 must run before getInstance, and other providers here call ConfigProvider.getInstance()
     * directly. Those providers therefore depend on this one having run first.
     */
    public ConfigProvider provideSessionManager(AppPreferences commonManager) {
        ConfigProvider.init2(application.getApplicationContext(), commonManager);
        return ConfigProvider.getInstance();
    }

    /**
     * AnalyticsManager needs ConfigProvider for init. Taking ConfigProvider as a parameter makes Dagger
     * initialise it first.
     */
    public AnalyticsManager provideAnalyticsManager(ConfigProvider sessionManager) {
        AnalyticsManager.init(application, sessionManager);
        return AnalyticsManager.getInstance();
    }

    /**
     * Static accessor keyed by the application.
     */
    public UserPoolProvider provideAwsManager() {
        return UserPoolProvider.getInstance(application);
    }

    /**
     * Hands out the application object itself as the Context, which provideDatabase then receives.
     */
    public Context provideContext(){
        return application;
    }

    /**
     * Device token storage is backed by the injected preferences.
     */
    DeviceTokenStore provideStorageHelper(AppPreferences appPreferences) {
        return new DeviceTokenStore(appPreferences);
    }


    public NoteRepository provideAddNotesRepository(AppPreferences prefs){
        return new NoteRepositoryImpl(prefs);
    }

    public JobScheduler provideFeedbackRepository() {
        return new JobScheduler(application.getComponent());
    }


    /**
     * Like provideSessionManager, this initialises a singleton with the preferences and then
     * returns it. Taking AppPreferences as a parameter makes the preferences provider run first.
     */
    public UIConfigManager provideUserManager(AppPreferences commonManager) {
        UIConfigManager.init(commonManager);
        return UIConfigManager.getInstance();
    }

    CounterStore provideRequestFactory(){
        return new InMemoryCounterStore();
    }

    /**
     * ThemeManager is initialised with the application each time this runs, and then its singleton
     * is returned.
     */
    public ThemeManager provideCommonHelper() {
        ThemeManager.init(application);
        return ThemeManager.getInstance();
    }

    /**
     * The sponsors fetcher is wrapped with the UpdateTracker and preferences. The arguments are
     * passed through in the same order.
     */
    public SponsorsDataSource provideSponsorDataSource(SponsorsSource source, UpdateTracker updateTracker, AppPreferences prefs){
        return new SponsorsRepository(source, updateTracker, prefs);
    }

    /**
     * The parameter named x is the exhibitors loader. The repository receives the job scheduler,
     * loader, tracker and preferences in parameter order.
     */
    public ExhibitorDataSource provideExhibitorDataSource(JobScheduler job, ExhibitorsLoader x, UpdateTracker updateTracker, AppPreferences appConfig) {
        return new ExhibitorDataRepository(job, x, updateTracker, appConfig);
    }

    /**
     * Three MapsRepository providers exist (event bus, local and composite). A Dagger module
     * distinguishes them by qualifier or binding, not by return type alone.
     */
    public MapsRepository provideLocalMapsRepository(ExecutorProvider executor, AppPreferences prefs){
        // The constructor takes the preferences first and the executor second, the reverse of this
        // method's parameter order.
        return new LocalMapsRepository(prefs, executor);
    }

    /**
     * Both sources share the MapsRepository type, so nothing in the types stops them from being
     * passed swapped. CompositeMapsRepository receives them in local, network order along with the
     * tracker.
     */
    public MapsRepository provideCompositeMapsRepository(MapsRepository local, MapsRepository network, UpdateTracker updateTracker){
        return new CompositeMapsRepository(local, network, updateTracker);
    }





    /**
     * PubnubManager is created through its static initialize method from string resources,
     * preferences and the hello config source. Other providers here take the result under the name
     * credentialStore.
     */
    public PubnubManager provideCredentialStore(ResourceStrings resources, AppPreferences preferences, HelloConfigSource configSource){
        return PubnubManager.initialize(resources, preferences, configSource);
    }

    /**
     * Uses the fully qualified name because the imported HelloRepositoryImpl from the hello
     * package is a different class, the one used by provideHelloRepositoryImpl.
     */
    public HelloRepository provideHelloRepository(PubnubManager credentialStore){
        return new com.norrilio.gevx2016.hello.repository.HelloRepositoryImpl(application.getComponent(), credentialStore);
    }

    /**
     * Takes two HelloRepository arguments, a local store and a repository, which differ only by
     * position. The constructor receives them in that order, after the notifications service.
     */
    public HelloRepository provideHelloRepositoryImpl(NotificationsService notificationsService, HelloRepository localHelloStore, HelloRepository helloRepository, MessageCache messageStore, PeopleRepository peopleRepository, Session2 session2){
        return new HelloRepositoryImpl(notificationsService, localHelloStore, helloRepository, messageStore, peopleRepository, session2);
    }

    /**
     * HelloManager is wired entirely through setters, and all ten are called before it is
     * returned, so no caller gets a partly set manager from here. Adding a dependency means adding
     * both a parameter and a setter call.
     */
    public HelloSessionApi provideHelloSessionApi(HelloRepository hello, ConfigProvider config, Session2 session2, PeopleRepository peopleRepository, MessageCache messageStore, MeetingService meetingRemote, HelloConfigSource configSourceRepository, CounterStore counterStore, DeviceTokenStore tokenStore, NotificationsService notificationsService){
        HelloManager manager = new HelloManager();
        manager.setHelloRepository(hello);
        manager.setAppConfig(config);
        manager.setSession(session2);
        manager.setPeopleRepository(peopleRepository);
        manager.setMessageCache(messageStore);
        manager.setMeetingService(meetingRemote);
        manager.setHelloConfigSource(configSourceRepository);
        manager.setDeviceTokenStore(tokenStore);
        manager.setCounterStore(counterStore);
        manager.setNotificationsService(notificationsService);
        return manager;
    }

    /**
     * SessionManager is the Session2 implementation handed out here. It receives UI config,
     * preferences, scheduler, executors and the people repository.
     */
    public Session2 provideSession(UIConfigManager uiConfigManager, AppPreferences appPreferences, JobScheduler jobScheduler, ExecutorProvider executorProvider, PeopleRepository personDataSourceContract) {
        return new SessionManager(uiConfigManager, appPreferences, jobScheduler, executorProvider, personDataSourceContract);
    }

    /**
     * The PubNub-backed message store is built from the PubnubManager, the device token store and
     * the session.
     */
    public MessageStore  provideMessageStore(PubnubManager credentialStore, DeviceTokenStore logins, Session2 session) {
        return new PubnubMessageDataSource(credentialStore, logins, session);
    }

    /**
     * DataManager.init(application) runs on every call before getInstance, so the static instance
     * is initialised before LocalMessageDataSource receives it.
     */
    public MessageStore  provideLocalMessageStore(ExecutorProvider executorProvider, Session2 session) {
        DataManager.init(application);
        return new LocalMessageDataSource(DataManager.getInstance(), executorProvider, session);
    }

    /**
     * Static accessor that takes the account manager and the auth interceptor.
     */
    public AuthenticatedCaller provideAuthenticatedCaller(AWSAccountManager accountManager, AuthInterceptor clientManager) {
        return AuthenticatedCaller.getInstance(accountManager, clientManager);
    }

    /**
     * client and service are both NotificationsService and differ only by position, like the
     * paired sources in the other composites here.
     */
    public NotificationsService provideNotificationRepository(CounterStore counterStore, NotificationsService client, NotificationsService service, AppPreferences commonManager, ExecutorProvider executor) {
        return new NotificationRepository(counterStore, client, service, commonManager, executor);
    }

    public NotificationsService  provideSyncNotificationRepository(DataManager client, UIConfigManager sessionManager, ExecutorProvider executorProvider, AppPreferences common) {
        // Fully qualified because the imported NotificationRepository from the notifications
        // package is a different class, the one used in provideNotificationRepository.
        return new com.norrilio.gevx2016.notification.sync.NotificationRepository(client, sessionManager, executorProvider, common);
    }

    /**
     * Combines the PubNub manager, the DataManager and the executors into a NotificationsService.
     */
    public NotificationsService provideNotificationDataSource(PubnubManager credentialStore, DataManager dataManager, ExecutorProvider executor) {
        return new NotificationDataSource(credentialStore, dataManager, executor);
    }

    /**
     * The banner manager receives the event bus, preferences, job scheduler and executors.
     */
    public BannerManager provideBannerManager(Bus bus, AppPreferences appPref, JobScheduler scheduler, ExecutorProvider executor) {
        return new BannerManagerImpl(bus, appPref, scheduler, executor);
    }

    /**
     * local and remote are both MeetingService. CachingMeetingService receives them in that order,
     * followed by the people repository and the session.
     */
    public MeetingService provideMeetingService(MeetingService local, MeetingService remote, PeopleRepository peopleRepository, Session2 session){
        return new CachingMeetingService(local, remote, peopleRepository, session);
    }

    public FeaturedContract provideFeaturedContract(ActigageRoomDatabase database, AppPreferences commonManager, ExecutorProvider executorProvider, UpdateTracker storage) {
        // The Room-backed and API-backed featured sources are composed. The UpdateTracker decides
        // freshness between them. ConfigProvider must already be initialised.
        return new CompositeFeaturedRepository(new RoomFeaturedRepository(database, commonManager, executorProvider), new FeaturedApiRepository(application.getComponent(), ConfigProvider.getInstance()), storage);
    }


    /**
     * The state machine takes the passcode API and the event bus in that order.
     */
    public PrivateAppStateMachine providePrivateAppStateMachine(PasscodeApi passcodeApi, Bus eventBus) {
        return new PrivateAppStateMachine(passcodeApi, eventBus);
    }

    public ScreenResourceNames provideScreenResourceNames(PeopleRepository contacts, CompanyRepository companyRepository, SessionRepository sessionRepository, SessionSetService service, FeaturedContract featured) {
        return new ScreenResourceNames(application.getComponent());
    }

    /**
     * Reads ConfigProvider.getInstance() instead of taking ConfigProvider as a parameter. Unlike
     * provideAnalyticsManager, nothing in the signature makes provideSessionManager run first.
     */
    public SessionRepository provideAgendaDataSource(SessionApi remote, AppPreferences commonManager) {
        return new SessionRepositoryImpl(application.getComponent(), ConfigProvider.getInstance(), remote, commonManager);
    }

    SyncContract provideSyncContract(NotificationsService notificationsService, ConfigProvider appConfig, DeviceTokenStore deviceTokenStore, UIConfigManager uiConfigManager, CounterStore counterStore, AppPreferences prefs) {
        return new NotificationSyncPresenter(notificationsService, appConfig, deviceTokenStore, uiConfigManager, counterStore, prefs);
    }

    /**
     * The person filter is built around the current session.
     */
    PersonFilter providePersonFilter(Session2 session){
        return new PersonFilter(session);
    }

    /**
     * Built from the application; provideCredentialStore takes it as its first argument.
     */
    public ResourceStrings provideResourceStrings() {
        return new ResourceStrings(application);
    }

    /**
     * The remote MeetingService uses the component and the PubNub manager.
     */
    public MeetingService provideRemoteMeetingService(PubnubManager credentialStore) {
        return new MeetingRemote(application.getComponent(), credentialStore);
    }

    /**
     * The local people repository is built from the component parameter, while the network one
     * uses application.getComponent(). The composite receives the job scheduler first, then local,
     * network, tracker and preferences.
     */
    public PeopleRepository providePeopleRepository(AppComponent component, UpdateTracker updateTracker, ConfigProvider appConfig, JobScheduler jobScheduler, AppPreferences prefs) {
        return new PeopleRepository(jobScheduler, new LocalPeopleRepository(component), new NetworkPeopleRepository(application.getComponent(), appConfig), updateTracker, prefs);
    }

    public RatingSessionRepository provideRatingRepository(RatingRemoteSource remote, AppPreferences prefs, SessionRepository sessionRepository) {
        // Like provideAgendaDataSource, this reads ConfigProvider.getInstance() directly. The
        // constructor takes remote, session repository, then preferences, an order different from
        // the parameters.
        return new RatingSessionRepositoryImpl(application.getComponent(), ConfigProvider.getInstance(), remote, sessionRepository, prefs);
    }

    public SessionSetService provideSessionSetService(SessionSetDataSource remote, SessionRepository sessionRepository, ConfigProvider appConfig, ExecutorProvider executorProvider, UpdateTracker updateTracker, EventApi apiService, AppPreferences prefs) {
        // All seven parameters pass straight through to SessionSetServiceImpl in the same order.
        return new SessionSetServiceImpl(remote, sessionRepository, appConfig, executorProvider, updateTracker, apiService, prefs);
    }



    /**
     * The cached menu source takes no dependencies.
     */
    public MenuSource provideCachedMenuSource() {
        return new CachedMenuSource();
    }

    public MenuSource provideNetworkMenuSource(EventApi api) {
        return new NetworkMenuSource(api);
    }

    /**
     * cached and network share the MenuSource type, so only position tells them apart. The
     * composite receives the cached source first, then the network source and the tracker.
     */
    public MenuSource provideMenuSourceMerged(MenuSource cached, MenuSource network, UpdateTracker updateTracker) {
        return new CompositeMenuSource(cached, network, updateTracker);
    }

    /**
     * Builds the Room database stored as actigage_database, with ActigageRoomDatabase.MIGRATION
     * registered. If the stored schema version needs a migration path that is not registered, Room
     * throws when the database is first opened; build() itself does not open the file. Each call
     * builds a separate database object.
     */
    ActigageRoomDatabase provideDatabase(Context context) {
        RoomDatabase.Builder<ActigageRoomDatabase> builder = Room.databaseBuilder(context, ActigageRoomDatabase.class, "actigage_database");
        builder.addMigrations(ActigageRoomDatabase.MIGRATION);
        return builder.build();
    }

}
