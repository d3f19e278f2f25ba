/*
 * Fills the twelve transient collaborator fields of AppInitializationJob from Dagger providers.
 * The providers are fixed once, at construction or through create, and injectMembers reads each of
 * them on every call, so a job restored without these fields can be wired again. Whether each get
 * returns a shared or a new instance depends on the provider's binding scope, not on this class.
 */
package com.norrilio.gevx2016.job.tasks;

import android.content.Context;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the fields directly rather than through setters, so it must stay in the job's package,
 * where those package-private fields are visible.
 */
public final class AppInitializationJobMembersInjector implements MembersInjector<AppInitializationJob> {
  private final Provider<EventApi> eventApiProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SessionRepository> sessionRepositoryProvider;
  private final Provider<PasscodeApi> passcodeApiProvider;
  private final Provider<SessionSetService> sessionSetServiceProvider;
  private final Provider<JobScheduler> jobSchedulerProvider;
  private final Provider<Session2> session2Provider;
  private final Provider<ConfigProvider> appConfigProvider;

  /**
   * Each provider is kept as given and read only in injectMembers; the parameter order must match
   * create and the job's field list.
   */
  public AppInitializationJobMembersInjector(
      Provider<EventApi> eventApiProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Bus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PasscodeApi> passcodeApiProvider,
      Provider<SessionSetService> sessionSetServiceProvider,
      Provider<JobScheduler> jobSchedulerProvider,
      Provider<Session2> session2Provider,
      Provider<ConfigProvider> appConfigProvider) {
    this.eventApiProvider = eventApiProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.eventBusProvider = eventBusProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.passcodeApiProvider = passcodeApiProvider;
    this.sessionSetServiceProvider = sessionSetServiceProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.session2Provider = session2Provider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, in the same order.
   */
  public static MembersInjector<AppInitializationJob> create(
      Provider<EventApi> eventApiProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Bus> eventBusProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PasscodeApi> passcodeApiProvider,
      Provider<SessionSetService> sessionSetServiceProvider,
      Provider<JobScheduler> jobSchedulerProvider,
      Provider<Session2> session2Provider,
      Provider<ConfigProvider> appConfigProvider) {
    return new AppInitializationJobMembersInjector(eventApiProvider, authInterceptorProvider, eventBusProvider, appPreferencesProvider, themeManagerProvider, contextProvider, sessionRepositoryProvider, passcodeApiProvider, sessionSetServiceProvider, jobSchedulerProvider, session2Provider, appConfigProvider);
  }

  @Override
  public void injectMembers(AppInitializationJob instance) {
    // Fails fast with a clear message instead of a later NullPointerException partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is queried once per call and in a fixed order; a provider that throws leaves
    // the fields after it unset.
    instance.eventApi = eventApiProvider.get();
    instance.authInterceptor = authInterceptorProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.themeManager = themeManagerProvider.get();
    instance.context = contextProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.passcodeApi = passcodeApiProvider.get();
    instance.sessionSetService = sessionSetServiceProvider.get();
    instance.jobScheduler = jobSchedulerProvider.get();
    instance.session2 = session2Provider.get();
    instance.appConfig = appConfigProvider.get();
  }
}
