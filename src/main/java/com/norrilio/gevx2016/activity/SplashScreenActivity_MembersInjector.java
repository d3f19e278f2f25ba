/*
 * Dependency injector for the splash screen activity. It holds one Provider for each dependency
 * type and, in injectMembers, writes provider values straight into the activity's fields. The
 * constructor and create only store the twenty providers; nothing is fetched until injection.
 * Several providers feed more than one field, and each field gets its own get() call, so whether
 * those fields share one object depends on how that provider scopes its instances.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.eventlogin.EventLoginContract;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.web.UpdateTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector
    implements MembersInjector<SplashScreenActivity> {
  /**
   * Supplies PasscodeApi for both privacyHelper and privateAppRepository.
   */
  private final Provider<PasscodeApi> privacyModelProvider;

  /**
   * Supplies the JobScheduler for both userSession and splashPresenter.
   */
  private final Provider<JobScheduler> dataProvider;

  /**
   * Supplies the SessionRepository for both agendaLoader and sessionRepository.
   */
  private final Provider<SessionRepository> agendaProvider;

  /**
   * Supplies the Otto bus for both eventBus and bus.
   */
  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  /**
   * Supplies the state machine for both stateMachine and stateMachine2.
   */
  private final Provider<PrivateAppStateMachine> stateMachineProvider;

  private final Provider<ConfigProvider> commonConfigProvider;

  /**
   * Supplies the AnalyticsManager for both cacheManager and appInfo.
   */
  private final Provider<AnalyticsManager> commonProvider;

  /**
   * Supplies the Session2 instance assigned to userState.
   */
  private final Provider<Session2> sessionProvider;

  private final Provider<AWSAccountManager> awsProvider;

  /**
   * Supplies the AuthInterceptor assigned to syncManager.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * Supplies the UpdateTracker assigned to notificationManager.
   */
  private final Provider<UpdateTracker> updateTrackerProvider;

  /**
   * Supplies the HelloRepository assigned to pnRepository.
   */
  private final Provider<HelloRepository> helloRepositoryProvider;

  /**
   * Supplies the HelloSessionApi assigned to pushManager.
   */
  private final Provider<HelloSessionApi> helloSessionApiProvider;

  /**
   * Supplies the NotificationsService assigned to userRepository.
   */
  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<SyncContract> syncContractProvider;

  /**
   * Supplies the CounterStore assigned to screenHelper.
   */
  private final Provider<CounterStore> counterStoreProvider;

  /**
   * Supplies the DeviceTokenStore assigned to authSession.
   */
  private final Provider<DeviceTokenStore> deviceTokenStoreProvider;

  private final Provider<EventApi> eventApiProvider;

  /**
   * Supplies the EventLoginContract assigned to privateAppTypeProvider.
   */
  private final Provider<EventLoginContract> eventLoginContractProvider;

  /**
   * Supplies the BannerManager assigned to bannerRepository.
   */
  private final Provider<BannerManager> bannerProvider;

  /**
   * Only stores the providers; callers must pass them in exactly this order, because each one goes
   * by type straight to its field.
   */
  public SplashScreenActivity_MembersInjector(
      Provider<PasscodeApi> privacyModelProvider,
      Provider<JobScheduler> dataProvider,
      Provider<SessionRepository> agendaProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<PrivateAppStateMachine> stateMachineProvider,
      Provider<ConfigProvider> commonConfigProvider,
      Provider<AnalyticsManager> commonProvider,
      Provider<Session2> sessionProvider,
      Provider<AWSAccountManager> awsProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UpdateTracker> updateTrackerProvider,
      Provider<HelloRepository> helloRepositoryProvider,
      Provider<HelloSessionApi> helloSessionApiProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<SyncContract> syncContractProvider,
      Provider<CounterStore> counterStoreProvider,
      Provider<DeviceTokenStore> deviceTokenStoreProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventLoginContract> eventLoginContractProvider,
      Provider<BannerManager> bannerProvider) {
    this.privacyModelProvider = privacyModelProvider;
    this.dataProvider = dataProvider;
    this.agendaProvider = agendaProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonConfigProvider = commonConfigProvider;
    this.commonProvider = commonProvider;
    this.sessionProvider = sessionProvider;
    this.awsProvider = awsProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.updateTrackerProvider = updateTrackerProvider;
    this.helloRepositoryProvider = helloRepositoryProvider;
    this.helloSessionApiProvider = helloSessionApiProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.syncContractProvider = syncContractProvider;
    this.counterStoreProvider = counterStoreProvider;
    this.deviceTokenStoreProvider = deviceTokenStoreProvider;
    this.eventApiProvider = eventApiProvider;
    this.eventLoginContractProvider = eventLoginContractProvider;
    this.bannerProvider = bannerProvider;
  }

  /**
   * Static factory that passes its arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<PasscodeApi> privacyModelProvider,
      Provider<JobScheduler> dataProvider,
      Provider<SessionRepository> agendaProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<PrivateAppStateMachine> stateMachineProvider,
      Provider<ConfigProvider> commonConfigProvider,
      Provider<AnalyticsManager> commonProvider,
      Provider<Session2> sessionProvider,
      Provider<AWSAccountManager> awsProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UpdateTracker> updateTrackerProvider,
      Provider<HelloRepository> helloRepositoryProvider,
      Provider<HelloSessionApi> helloSessionApiProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<SyncContract> syncContractProvider,
      Provider<CounterStore> counterStoreProvider,
      Provider<DeviceTokenStore> deviceTokenStoreProvider,
      Provider<EventApi> eventApiProvider,
      Provider<EventLoginContract> eventLoginContractProvider,
      Provider<BannerManager> bannerProvider) {
    return new SplashScreenActivity_MembersInjector(
        privacyModelProvider,
        dataProvider,
        agendaProvider,
        eventBusProvider,
        stateMachineProvider,
        commonConfigProvider,
        commonProvider,
        sessionProvider,
        awsProvider,
        authInterceptorProvider,
        updateTrackerProvider,
        helloRepositoryProvider,
        helloSessionApiProvider,
        notificationsServiceProvider,
        syncContractProvider,
        counterStoreProvider,
        deviceTokenStoreProvider,
        eventApiProvider,
        eventLoginContractProvider,
        bannerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null activity fails at once with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() again. If a provider throws, the fields already set keep their
    // new values and the later ones stay as they were.
    instance.privacyHelper = privacyModelProvider.get();
    instance.userSession = dataProvider.get();
    instance.agendaLoader = agendaProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stateMachine = stateMachineProvider.get();
    instance.appConfig = commonConfigProvider.get();
    instance.cacheManager = commonProvider.get();
    instance.userState = sessionProvider.get();
    instance.awsAuthManager = awsProvider.get();
    instance.syncManager = authInterceptorProvider.get();
    instance.notificationManager = updateTrackerProvider.get();
    instance.pnRepository = helloRepositoryProvider.get();
    instance.pushManager = helloSessionApiProvider.get();
    instance.userRepository = notificationsServiceProvider.get();
    instance.syncContract = syncContractProvider.get();
    instance.screenHelper = counterStoreProvider.get();
    instance.authSession = deviceTokenStoreProvider.get();
    // The bus provider is read a second time here, so bus and eventBus hold the same object only
    // if that provider returns a shared instance.
    instance.bus = eventBusProvider.get();
    // The scheduler provider is read again, so splashPresenter is the same object as userSession
    // only if that provider shares it.
    instance.splashPresenter = dataProvider.get();
    instance.eventApi = eventApiProvider.get();
    // A second read of the agenda provider, so the same sharing rule applies to sessionRepository
    // and agendaLoader.
    instance.sessionRepository = agendaProvider.get();
    instance.privateAppTypeProvider = eventLoginContractProvider.get();
    // A second PasscodeApi read, so this field can differ from privacyHelper if the provider is
    // unscoped.
    instance.privateAppRepository = privacyModelProvider.get();
    // A second AnalyticsManager read, so the same sharing rule applies to appInfo and
    // cacheManager.
    instance.appInfo = commonProvider.get();
    // A second state machine read, so the same sharing rule applies to stateMachine2 and
    // stateMachine.
    instance.stateMachine2 = stateMachineProvider.get();
    instance.bannerRepository = bannerProvider.get();
  }
}
