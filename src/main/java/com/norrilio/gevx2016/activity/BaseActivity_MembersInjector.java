/*
 * Dagger members injector for BaseActivity. It holds one Provider per shared field and, in
 * injectMembers, asks each one for a value and writes it into the matching public field. The
 * public static inject methods perform single assignments, so the injectors of subclasses can fill
 * the inherited fields without an instance of this class. Injection has to run before
 * onPostCreate, since the activity reads these fields there.
 */
package com.norrilio.gevx2016.activity;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields every BaseActivity shares; the static methods let the injectors of the
 * subclasses set the same fields one by one.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Each provider is queried once per injectMembers call, so whether activities share an
     * instance depends on how the provider is scoped.
     */
    private final Provider<PasscodeApi> passcodeApiProvider;
    private final Provider<JobScheduler> jobSchedulerProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<Bus> eventBusProvider;
    private final Provider<PrivateAppStateMachine> stateMachineProvider;
    private final Provider<ConfigProvider> appConfigProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<Session2> sessionProvider;
    private final Provider<AWSAccountManager> awsProvider;
    private final Provider<AuthInterceptor> authInterceptorProvider;
    private final Provider<UpdateTracker> updateTrackerProvider;
    private final Provider<HelloRepository> helloRepositoryProvider;
    private final Provider<HelloSessionApi> helloSessionApiProvider;
    private final Provider<NotificationsService> notificationsServiceProvider;
    private final Provider<SyncContract> syncContractProvider;
    private final Provider<CounterStore> counterStoreProvider;
    private final Provider<DeviceTokenStore> deviceTokenStoreProvider;

    /**
     * The providers are only stored here; none is queried until injectMembers runs.
     */
    public BaseActivity_MembersInjector(Provider<PasscodeApi> passcodeApiProvider,
            Provider<JobScheduler> jobSchedulerProvider, Provider<SessionRepository> sessionRepositoryProvider,
            Provider<Bus> eventBusProvider, Provider<PrivateAppStateMachine> stateMachineProvider,
            Provider<ConfigProvider> appConfigProvider, Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Session2> sessionProvider, Provider<AWSAccountManager> awsProvider,
            Provider<AuthInterceptor> authInterceptorProvider, Provider<UpdateTracker> updateTrackerProvider,
            Provider<HelloRepository> helloRepositoryProvider, Provider<HelloSessionApi> helloSessionApiProvider,
            Provider<NotificationsService> notificationsServiceProvider, Provider<SyncContract> syncContractProvider,
            Provider<CounterStore> counterStoreProvider, Provider<DeviceTokenStore> deviceTokenStoreProvider) {
        this.passcodeApiProvider = passcodeApiProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.appConfigProvider = appConfigProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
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
    }

    /**
     * Static factory for the injector; the argument order must match the constructor's parameter
     * order, because several providers could be swapped without a type error only if types
     * matched, and the types here are all distinct.
     */
    public static MembersInjector<BaseActivity> create(Provider<PasscodeApi> passcodeApiProvider,
            Provider<JobScheduler> jobSchedulerProvider, Provider<SessionRepository> sessionRepositoryProvider,
            Provider<Bus> eventBusProvider, Provider<PrivateAppStateMachine> stateMachineProvider,
            Provider<ConfigProvider> appConfigProvider, Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Session2> sessionProvider, Provider<AWSAccountManager> awsProvider,
            Provider<AuthInterceptor> authInterceptorProvider, Provider<UpdateTracker> updateTrackerProvider,
            Provider<HelloRepository> helloRepositoryProvider, Provider<HelloSessionApi> helloSessionApiProvider,
            Provider<NotificationsService> notificationsServiceProvider, Provider<SyncContract> syncContractProvider,
            Provider<CounterStore> counterStoreProvider, Provider<DeviceTokenStore> deviceTokenStoreProvider) {
        return new BaseActivity_MembersInjector(passcodeApiProvider, jobSchedulerProvider, sessionRepositoryProvider,
                eventBusProvider, stateMachineProvider, appConfigProvider, analyticsManagerProvider, sessionProvider,
                awsProvider, authInterceptorProvider, updateTrackerProvider, helloRepositoryProvider,
                helloSessionApiProvider, notificationsServiceProvider, syncContractProvider, counterStoreProvider,
                deviceTokenStoreProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Injecting into null fails at once with a NullPointerException instead of inside one of
        // the helpers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled in this order; each provider's get() runs in turn, so a provider
        // that fails stops the remaining fields from being set.
        injectPasscodeApi(instance, passcodeApiProvider);
        injectJobScheduler(instance, jobSchedulerProvider);
        injectSessionRepository(instance, sessionRepositoryProvider);
        injectEventBus(instance, eventBusProvider);
        injectPrivateAppStateMachine(instance, stateMachineProvider);
        // Three fields are assigned directly because they have no static helper: appConfig,
        // cacheManager and syncManager.
        instance.appConfig = appConfigProvider.get();
        instance.cacheManager = analyticsManagerProvider.get();
        injectSession2(instance, sessionProvider);
        injectAwsAccountManager(instance, awsProvider);
        instance.syncManager = authInterceptorProvider.get();
        injectUpdateTracker(instance, updateTrackerProvider);
        injectHelloRepository(instance, helloRepositoryProvider);
        injectHelloSessionApi(instance, helloSessionApiProvider);
        injectNotificationsService(instance, notificationsServiceProvider);
        injectSyncContract(instance, syncContractProvider);
        injectCounterStore(instance, counterStoreProvider);
        injectDeviceTokenStore(instance, deviceTokenStoreProvider);
    }

    public static void injectPasscodeApi(BaseActivity instance, Provider<PasscodeApi> provider) {
        // The value of the PasscodeApi provider is stored under the field name privacyHelper.
        instance.privacyHelper = provider.get();
    }

    public static void injectJobScheduler(BaseActivity instance, Provider<JobScheduler> provider) {
        // The JobScheduler is stored in the field userSession.
        instance.userSession = provider.get();
    }

    public static void injectSessionRepository(BaseActivity instance, Provider<SessionRepository> provider) {
        // The SessionRepository is stored in the field agendaLoader, which onActivityResult and
        // clearAllSessions call.
        instance.agendaLoader = provider.get();
    }

    public static void injectEventBus(BaseActivity instance, Provider<Bus> provider) {
        // The bus lands in eventBus; BaseActivity registers and posts only when this is non-null.
        instance.eventBus = provider.get();
    }

    public static void injectPrivateAppStateMachine(BaseActivity instance, Provider<PrivateAppStateMachine> provider) {
        // The state machine lands in stateMachine, which the private-app checks in BaseActivity
        // test against null.
        instance.stateMachine = provider.get();
    }

    public static void injectSession2(BaseActivity instance, Provider<Session2> provider) {
        // The Session2 instance becomes userState, which the login and logout paths call without a
        // null check.
        instance.userState = provider.get();
    }

    public static void injectAwsAccountManager(BaseActivity instance, Provider<AWSAccountManager> provider) {
        // The account manager becomes awsAuthManager, which verifyLogin and clearAllSessions use.
        instance.awsAuthManager = provider.get();
    }

    public static void injectUpdateTracker(BaseActivity instance, Provider<UpdateTracker> provider) {
        // The UpdateTracker is stored in the field notificationManager.
        instance.notificationManager = provider.get();
    }

    public static void injectHelloRepository(BaseActivity instance, Provider<HelloRepository> provider) {
        // The HelloRepository is stored in the field pnRepository.
        instance.pnRepository = provider.get();
    }

    public static void injectHelloSessionApi(BaseActivity instance, Provider<HelloSessionApi> provider) {
        // The HelloSessionApi is stored in the field pushManager.
        instance.pushManager = provider.get();
    }

    public static void injectNotificationsService(BaseActivity instance, Provider<NotificationsService> provider) {
        // The NotificationsService is stored in the field userRepository.
        instance.userRepository = provider.get();
    }

    public static void injectSyncContract(BaseActivity instance, Provider<SyncContract> provider) {
        // The SyncContract is stored in the field of the same name.
        instance.syncContract = provider.get();
    }

    public static void injectCounterStore(BaseActivity instance, Provider<CounterStore> provider) {
        // The CounterStore is stored in the field screenHelper.
        instance.screenHelper = provider.get();
    }

    public static void injectDeviceTokenStore(BaseActivity instance, Provider<DeviceTokenStore> provider) {
        // The DeviceTokenStore is stored in the field authSession.
        instance.authSession = provider.get();
    }
}
