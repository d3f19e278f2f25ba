/*
 * Populates a SessionAddNotesActivity from twenty-one Dagger providers: the same twenty the person
 * activity's injector uses, plus one for SessionSetService. The constructor and create only store
 * the providers, and values are requested inside injectMembers one statement at a time, in source
 * order. Base-activity fields are handed to BaseActivity_MembersInjector together with their
 * provider. The remaining fields are assigned from get() directly and therefore must be reachable
 * from this package. AnalyticsManager is requested twice, once for cacheManager and once for
 * userSession2.
 */
package com.norrilio.gevx2016.activity.addnotes;

import com.norrilio.gevx2016.activity.BaseActivity_MembersInjector;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionAddNotesActivity_MembersInjector implements MembersInjector<SessionAddNotesActivity> {
  /**
   * Match fields by their supplied type, not their names: privacyProvider yields PasscodeApi,
   * dataProvider yields JobScheduler and agendaProvider yields SessionRepository.
   */
  private final Provider<PasscodeApi> privacyProvider;

  private final Provider<JobScheduler> dataProvider;

  private final Provider<SessionRepository> agendaProvider;

  /**
   * analyticsProvider yields the otto Bus handed to injectEventBus.
   */
  private final Provider<Bus> analyticsProvider;

  private final Provider<PrivateAppStateMachine> stateMachineProvider;

  private final Provider<ConfigProvider> commonProvider;

  /**
   * Yields AnalyticsManager and is read twice by injectMembers.
   */
  private final Provider<AnalyticsManager> commonUtilProvider;

  private final Provider<Session2> session2Provider;

  private final Provider<AWSAccountManager> awsProvider;

  /**
   * Yields the AuthInterceptor stored in the syncManager field.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<UpdateTracker> updateTrackerProvider;

  private final Provider<HelloRepository> helloRepositoryProvider;

  private final Provider<HelloSessionApi> helloSessionApiProvider;

  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<SyncContract> syncContractProvider;

  private final Provider<CounterStore> counterStoreProvider;

  private final Provider<DeviceTokenStore> deviceTokenStoreProvider;

  /**
   * Yields the NoteRepository placed in addNotesModule.
   */
  private final Provider<NoteRepository> addNotesProvider;

  /**
   * Yields the JobManager placed in eventBus3.
   */
  private final Provider<JobManager> fitnessProvider;

  private final Provider<ResourceStrings> resourceStringsProvider;

  /**
   * Holds the SessionSetService provider, which is the twenty-first parameter of both the
   * constructor and create, after resourceStringsProvider.
   */
  private final Provider<SessionSetService> speakerProvider;

  /**
   * Stores the providers without resolving any of them, so creating the injector builds no
   * dependency until injectMembers asks for it.
   */
  public SessionAddNotesActivity_MembersInjector(
      Provider<PasscodeApi> privacyProvider, Provider<JobScheduler> dataProvider,
      Provider<SessionRepository> agendaProvider, Provider<Bus> analyticsProvider,
      Provider<PrivateAppStateMachine> stateMachineProvider, Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> commonUtilProvider, Provider<Session2> session2Provider,
      Provider<AWSAccountManager> awsProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UpdateTracker> updateTrackerProvider, Provider<HelloRepository> helloRepositoryProvider,
      Provider<HelloSessionApi> helloSessionApiProvider, Provider<NotificationsService> notificationsServiceProvider,
      Provider<SyncContract> syncContractProvider, Provider<CounterStore> counterStoreProvider,
      Provider<DeviceTokenStore> deviceTokenStoreProvider, Provider<NoteRepository> addNotesProvider,
      Provider<JobManager> fitnessProvider, Provider<ResourceStrings> resourceStringsProvider,
      Provider<SessionSetService> speakerProvider) {
    // Assignments mirror the parameter list one to one, and each field is final, so no provider
    // can be replaced after construction.
    this.privacyProvider = privacyProvider;
    this.dataProvider = dataProvider;
    this.agendaProvider = agendaProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonProvider = commonProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.session2Provider = session2Provider;
    this.awsProvider = awsProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.updateTrackerProvider = updateTrackerProvider;
    this.helloRepositoryProvider = helloRepositoryProvider;
    this.helloSessionApiProvider = helloSessionApiProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.syncContractProvider = syncContractProvider;
    this.counterStoreProvider = counterStoreProvider;
    this.deviceTokenStoreProvider = deviceTokenStoreProvider;
    this.addNotesProvider = addNotesProvider;
    this.fitnessProvider = fitnessProvider;
    this.resourceStringsProvider = resourceStringsProvider;
    this.speakerProvider = speakerProvider;
  }

  /**
   * Factory taking the constructor's twenty-one parameters in identical order; because every
   * Provider type is distinct, a misplaced argument is a compile error, not a silent mis-binding.
   */
  public static MembersInjector<SessionAddNotesActivity> create(
      Provider<PasscodeApi> privacyProvider, Provider<JobScheduler> dataProvider,
      Provider<SessionRepository> agendaProvider, Provider<Bus> analyticsProvider,
      Provider<PrivateAppStateMachine> stateMachineProvider, Provider<ConfigProvider> commonProvider,
      Provider<AnalyticsManager> commonUtilProvider, Provider<Session2> session2Provider,
      Provider<AWSAccountManager> awsProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<UpdateTracker> updateTrackerProvider, Provider<HelloRepository> helloRepositoryProvider,
      Provider<HelloSessionApi> helloSessionApiProvider, Provider<NotificationsService> notificationsServiceProvider,
      Provider<SyncContract> syncContractProvider, Provider<CounterStore> counterStoreProvider,
      Provider<DeviceTokenStore> deviceTokenStoreProvider, Provider<NoteRepository> addNotesProvider,
      Provider<JobManager> fitnessProvider, Provider<ResourceStrings> resourceStringsProvider,
      Provider<SessionSetService> speakerProvider) {
    return new SessionAddNotesActivity_MembersInjector(privacyProvider, dataProvider, agendaProvider, analyticsProvider, stateMachineProvider, commonProvider, commonUtilProvider, session2Provider, awsProvider, authInterceptorProvider, updateTrackerProvider, helloRepositoryProvider, helloSessionApiProvider, notificationsServiceProvider, syncContractProvider, counterStoreProvider, deviceTokenStoreProvider, addNotesProvider, fitnessProvider, resourceStringsProvider, speakerProvider);
  }

  /**
   * Checks for null, then sets every field; a second call on the same activity overwrites each
   * field with a new get() result.
   */
  @Override
  public void injectMembers(SessionAddNotesActivity instance) {
    // The null rejection comes first, so no provider is called and no dependency is created for a
    // missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Shared base fields are set through BaseActivity_MembersInjector, which is handed the Provider and not a
    // resolved value.
    BaseActivity_MembersInjector.injectPasscodeApi(instance, this.privacyProvider);
    // Base fields are passed along in the constructor's parameter order, with direct assignments
    // for appConfig, cacheManager and syncManager placed between them.
    BaseActivity_MembersInjector.injectJobScheduler(instance, this.dataProvider);
    BaseActivity_MembersInjector.injectSessionRepository(instance, this.agendaProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, this.analyticsProvider);
    BaseActivity_MembersInjector.injectPrivateAppStateMachine(instance, this.stateMachineProvider);
    // Direct assignments resolve their value on the spot; an unscoped binding gives a new object
    // per get(), while a scoped one returns the shared instance.
    instance.appConfig = this.commonProvider.get();
    instance.cacheManager = this.commonUtilProvider.get();
    BaseActivity_MembersInjector.injectSession2(instance, this.session2Provider);
    BaseActivity_MembersInjector.injectAwsAccountManager(instance, this.awsProvider);
    instance.syncManager = this.authInterceptorProvider.get();
    BaseActivity_MembersInjector.injectUpdateTracker(instance, this.updateTrackerProvider);
    BaseActivity_MembersInjector.injectHelloRepository(instance, this.helloRepositoryProvider);
    BaseActivity_MembersInjector.injectHelloSessionApi(instance, this.helloSessionApiProvider);
    BaseActivity_MembersInjector.injectNotificationsService(instance, this.notificationsServiceProvider);
    BaseActivity_MembersInjector.injectSyncContract(instance, this.syncContractProvider);
    BaseActivity_MembersInjector.injectCounterStore(instance, this.counterStoreProvider);
    BaseActivity_MembersInjector.injectDeviceTokenStore(instance, this.deviceTokenStoreProvider);
    instance.addNotesModule = this.addNotesProvider.get();
    // commonUtilProvider is read again, and userSession2 and cacheManager share one
    // AnalyticsManager only when that binding is scoped.
    instance.userSession2 = this.commonUtilProvider.get();
    instance.eventBus3 = this.fitnessProvider.get();
    // If a get() from here on throws, every field set before it stays assigned and
    // sessionSetService is left as it was.
    instance.resourceProvider = this.resourceStringsProvider.get();
    // sessionSetService is the only field the person injector does not set. It is filled from the
    // SessionSetService provider.
    instance.sessionSetService = this.speakerProvider.get();
  }
}
