/*
 * Dagger members injector that fills the dependencies of a CompanyAddNotesActivity. It holds one
 * Provider per dependency, given in a fixed order through the constructor or the create factory.
 * injectMembers applies them in two ways. Some go through BaseActivity_MembersInjector helpers
 * that take the Provider itself. Others are filled by calling get() and assigning the activity
 * field directly. The generic type of each Provider, not its field name, says what it supplies;
 * for example, analyticsProvider supplies the Otto Bus passed to injectEventBus.
 */
package com.norrilio.gevx2016.activity.addnotes;

import com.norrilio.gevx2016.activity.BaseActivity_MembersInjector;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyAddNotesActivityMembersInjector implements MembersInjector<CompanyAddNotesActivity> {
    /**
     * Supplies the PasscodeApi handed to injectPasscodeApi.
     */
    private final Provider<com.norrilio.gevx2016.privacy.passcode.PasscodeApi> privacyProvider;
    private final Provider<com.norrilio.gevx2016.inject.JobScheduler> dataProvider;
    private final Provider<com.norrilio.gevx2016.agenda.sessions.SessionRepository> agendaProvider;
    /**
     * Supplies the Otto Bus handed to injectEventBus.
     */
    private final Provider<com.squareup.otto.Bus> analyticsProvider;
    private final Provider<PrivateAppStateMachine> stateMachineProvider;
    /**
     * Supplies the ConfigProvider stored in the activity's appConfig field.
     */
    private final Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionProvider;
    /**
     * Read twice in injectMembers, once for cacheManager and once for analytics. Whether the two
     * get() calls return the same AnalyticsManager depends on how its binding is scoped.
     */
    private final Provider<com.norrilio.gevx2016.common.AnalyticsManager> appConfigProvider;
    /**
     * Supplies the Session2 handed to injectSession2.
     */
    private final Provider<com.norrilio.gevx2016.session.Session2> eventBusProvider;
    private final Provider<com.norrilio.gevx2016.aws.auth.AWSAccountManager> awsProvider;
    /**
     * Supplies the AuthInterceptor stored in the activity's syncManager field.
     */
    private final Provider<com.norrilio.gevx2016.api.AuthInterceptor> imageLoaderProvider;
    private final Provider<com.norrilio.gevx2016.web.UpdateTracker> networkProvider;
    private final Provider<com.norrilio.gevx2016.hello.HelloRepository> downloadProvider;
    private final Provider<com.norrilio.gevx2016.hello.sync.HelloSessionApi> cacheProvider;
    private final Provider<com.norrilio.gevx2016.notifications.NotificationsService> apiProvider;
    private final Provider<com.norrilio.gevx2016.notification.sync.SyncContract> syncProvider;
    private final Provider<com.norrilio.gevx2016.support.CounterStore> preferencesProvider;
    private final Provider<com.norrilio.gevx2016.notifications.DeviceTokenStore> loggerProvider;
    /**
     * Supplies the NoteRepository stored in the activity's noteCache field.
     */
    private final Provider<com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository> noteCategoryProvider;
    /**
     * Supplies the JobManager stored in the activity's imageLoader field.
     */
    private final Provider<com.path.android.jobqueue.JobManager> pushProvider;
    /**
     * Supplies the ResourceStrings stored in resourceProvider, which subclasses can return from
     * applyItemsTheme.
     */
    private final Provider<com.norrilio.gevx2016.support.ResourceStrings> stringProvider;

    /**
     * Only stores the providers and never calls get(), so no dependency is created until
     * injectMembers runs.
     */
    public CompanyAddNotesActivityMembersInjector(
            Provider<com.norrilio.gevx2016.privacy.passcode.PasscodeApi> privacyProvider,
            Provider<com.norrilio.gevx2016.inject.JobScheduler> dataProvider,
            Provider<com.norrilio.gevx2016.agenda.sessions.SessionRepository> agendaProvider,
            Provider<com.squareup.otto.Bus> analyticsProvider,
            Provider<PrivateAppStateMachine> stateMachineProvider,
            Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionProvider,
            Provider<com.norrilio.gevx2016.common.AnalyticsManager> appConfigProvider,
            Provider<com.norrilio.gevx2016.session.Session2> eventBusProvider,
            Provider<com.norrilio.gevx2016.aws.auth.AWSAccountManager> awsProvider,
            Provider<com.norrilio.gevx2016.api.AuthInterceptor> imageLoaderProvider,
            Provider<com.norrilio.gevx2016.web.UpdateTracker> networkProvider,
            Provider<com.norrilio.gevx2016.hello.HelloRepository> downloadProvider,
            Provider<com.norrilio.gevx2016.hello.sync.HelloSessionApi> cacheProvider,
            Provider<com.norrilio.gevx2016.notifications.NotificationsService> apiProvider,
            Provider<com.norrilio.gevx2016.notification.sync.SyncContract> syncProvider,
            Provider<com.norrilio.gevx2016.support.CounterStore> preferencesProvider,
            Provider<com.norrilio.gevx2016.notifications.DeviceTokenStore> loggerProvider,
            Provider<com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository> noteCategoryProvider,
            Provider<com.path.android.jobqueue.JobManager> pushProvider,
            Provider<com.norrilio.gevx2016.support.ResourceStrings> stringProvider) {
        this.privacyProvider = privacyProvider;
        this.dataProvider = dataProvider;
        this.agendaProvider = agendaProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.sessionProvider = sessionProvider;
        this.appConfigProvider = appConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.awsProvider = awsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.networkProvider = networkProvider;
        this.downloadProvider = downloadProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.syncProvider = syncProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.noteCategoryProvider = noteCategoryProvider;
        this.pushProvider = pushProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Static factory that passes its arguments straight to the constructor, in the same order.
     */
    public static MembersInjector<CompanyAddNotesActivity> create(
            Provider<com.norrilio.gevx2016.privacy.passcode.PasscodeApi> privacyProvider,
            Provider<com.norrilio.gevx2016.inject.JobScheduler> dataProvider,
            Provider<com.norrilio.gevx2016.agenda.sessions.SessionRepository> agendaProvider,
            Provider<com.squareup.otto.Bus> analyticsProvider,
            Provider<PrivateAppStateMachine> stateMachineProvider,
            Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionProvider,
            Provider<com.norrilio.gevx2016.common.AnalyticsManager> appConfigProvider,
            Provider<com.norrilio.gevx2016.session.Session2> eventBusProvider,
            Provider<com.norrilio.gevx2016.aws.auth.AWSAccountManager> awsProvider,
            Provider<com.norrilio.gevx2016.api.AuthInterceptor> imageLoaderProvider,
            Provider<com.norrilio.gevx2016.web.UpdateTracker> networkProvider,
            Provider<com.norrilio.gevx2016.hello.HelloRepository> downloadProvider,
            Provider<com.norrilio.gevx2016.hello.sync.HelloSessionApi> cacheProvider,
            Provider<com.norrilio.gevx2016.notifications.NotificationsService> apiProvider,
            Provider<com.norrilio.gevx2016.notification.sync.SyncContract> syncProvider,
            Provider<com.norrilio.gevx2016.support.CounterStore> preferencesProvider,
            Provider<com.norrilio.gevx2016.notifications.DeviceTokenStore> loggerProvider,
            Provider<com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository> noteCategoryProvider,
            Provider<com.path.android.jobqueue.JobManager> pushProvider,
            Provider<com.norrilio.gevx2016.support.ResourceStrings> stringProvider) {
        return new CompanyAddNotesActivityMembersInjector(
                privacyProvider,
                dataProvider,
                agendaProvider,
                analyticsProvider,
                stateMachineProvider,
                sessionProvider,
                appConfigProvider,
                eventBusProvider,
                awsProvider,
                imageLoaderProvider,
                networkProvider,
                downloadProvider,
                cacheProvider,
                apiProvider,
                syncProvider,
                preferencesProvider,
                loggerProvider,
                noteCategoryProvider,
                pushProvider,
                stringProvider);
    }

    /**
     * Each call fills the given instance with current provider values. A null instance raises
     * NullPointerException before any field is touched.
     */
    @Override
    public void injectMembers(CompanyAddNotesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The helper calls receive the Provider itself; what they take from it is decided
            // inside BaseActivity_MembersInjector.
            BaseActivity_MembersInjector.injectPasscodeApi(instance, privacyProvider);
            BaseActivity_MembersInjector.injectJobScheduler(instance, dataProvider);
            BaseActivity_MembersInjector.injectSessionRepository(instance, agendaProvider);
            BaseActivity_MembersInjector.injectEventBus(instance, analyticsProvider);
            BaseActivity_MembersInjector.injectPrivateAppStateMachine(instance, stateMachineProvider);
            // Direct assignments call get() here, so these fields hold whatever each provider
            // returned at injection time.
            instance.appConfig = sessionProvider.get();
            instance.cacheManager = appConfigProvider.get();
            BaseActivity_MembersInjector.injectSession2(instance, eventBusProvider);
            BaseActivity_MembersInjector.injectAwsAccountManager(instance, awsProvider);
            instance.syncManager = imageLoaderProvider.get();
            BaseActivity_MembersInjector.injectUpdateTracker(instance, networkProvider);
            BaseActivity_MembersInjector.injectHelloRepository(instance, downloadProvider);
            BaseActivity_MembersInjector.injectHelloSessionApi(instance, cacheProvider);
            BaseActivity_MembersInjector.injectNotificationsService(instance, apiProvider);
            BaseActivity_MembersInjector.injectSyncContract(instance, syncProvider);
            BaseActivity_MembersInjector.injectCounterStore(instance, preferencesProvider);
            BaseActivity_MembersInjector.injectDeviceTokenStore(instance, loggerProvider);
            instance.noteCache = noteCategoryProvider.get();
            // Same provider as cacheManager above.
            instance.analytics = appConfigProvider.get();
            instance.imageLoader = pushProvider.get();
            instance.resourceProvider = stringProvider.get();
        }
    }
}
