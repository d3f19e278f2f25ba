/*
 * Dagger members injector that fills the five transient collaborators of AccessTokenGetJob from
 * providers. The providers are captured by the constructor or by create. Each provider is asked
 * once per injectMembers call, so a job gets whatever instance its provider returns at that
 * moment.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.session.Session2;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccessTokenGetJobMembersInjector implements MembersInjector<AccessTokenGetJob> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Session2> cacheProvider;

  public AccessTokenGetJobMembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<Session2> cacheProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<AccessTokenGetJob> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<Session2> cacheProvider) {
    return new AccessTokenGetJobMembersInjector(
        appPreferencesProvider, authInterceptorProvider, apiProvider, busProvider, cacheProvider);
  }

  @Override
  public void injectMembers(AccessTokenGetJob instance) {
    // A null job fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so AccessTokenGetJob must keep them non-private and in
    // this package.
    instance.tokenStore = appPreferencesProvider.get();
    instance.loadingState = authInterceptorProvider.get();
    instance.tokenApi = apiProvider.get();
    instance.bus = busProvider.get();
    instance.cache = cacheProvider.get();
  }
}
