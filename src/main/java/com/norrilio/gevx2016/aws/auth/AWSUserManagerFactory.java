/*
 * Fills the injectable fields of AWSUserManager from one Provider per dependency, in the shape of
 * a Dagger MembersInjector. The providers are fixed when the injector is built, and injectMembers
 * calls get() on each of them for every instance it fills, so whether instances are shared depends
 * on how each provider is scoped. AWSUserManager's fields are package-private, which is why the
 * injector lives in the same package. A null target is rejected with NullPointerException before
 * any field is touched.
 */
package com.norrilio.gevx2016.aws.auth;

import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.aws.pool.UserPoolProvider;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.ResourceStrings;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AWSUserManagerFactory implements MembersInjector<AWSUserManager> {
  private final Provider<JobScheduler> apiClientProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<UserPoolProvider> cognitoClientProvider;

  private final Provider<ExecutorProvider> executorProvider;

  private final Provider<ResourceStrings> resourcesProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<EventApi> tokenServiceProvider;

  private final Provider<Session2> settingsProvider;

  private final Provider<AppPreferences> appStateProvider;

  public AWSUserManagerFactory(
      Provider<JobScheduler> apiClientProvider,
      Provider<Bus> eventBusProvider,
      Provider<UserPoolProvider> cognitoClientProvider,
      Provider<ExecutorProvider> executorProvider,
      Provider<ResourceStrings> resourcesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<EventApi> tokenServiceProvider,
      Provider<Session2> settingsProvider,
      Provider<AppPreferences> appStateProvider) {
    this.apiClientProvider = apiClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.cognitoClientProvider = cognitoClientProvider;
    this.executorProvider = executorProvider;
    this.resourcesProvider = resourcesProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.settingsProvider = settingsProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same providers in
   * the same order.
   */
  public static MembersInjector<AWSUserManager> create(
      Provider<JobScheduler> apiClientProvider,
      Provider<Bus> eventBusProvider,
      Provider<UserPoolProvider> cognitoClientProvider,
      Provider<ExecutorProvider> executorProvider,
      Provider<ResourceStrings> resourcesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<EventApi> tokenServiceProvider,
      Provider<Session2> settingsProvider,
      Provider<AppPreferences> appStateProvider) {
    return new AWSUserManagerFactory(
        apiClientProvider,
        eventBusProvider,
        cognitoClientProvider,
        executorProvider,
        resourcesProvider,
        authInterceptorProvider,
        tokenServiceProvider,
        settingsProvider,
        appStateProvider);
  }

  @Override
  public void injectMembers(AWSUserManager instance) {
    // Checked up front so no partial injection happens on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is overwritten, including eventBus, which AWSUserManager's constructor needs
    // before it registers itself on the bus.
    instance.apiClient = apiClientProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.cognitoClient = cognitoClientProvider.get();
    instance.executor = executorProvider.get();
    instance.resources = resourcesProvider.get();
    instance.authInterceptor = authInterceptorProvider.get();
    instance.tokenService = tokenServiceProvider.get();
    instance.settings = settingsProvider.get();
    instance.appState = appStateProvider.get();
  }
}
