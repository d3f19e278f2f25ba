/*
 * Fills the five dependency fields of an AuthPostJob from their providers, so a job built with
 * plain constructor arguments can reach the API, bus, interceptor, preferences and session. create
 * builds the injector from the same providers. injectMembers assigns the fields directly, which
 * works because they are package-private and share this package.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.AppPreferences;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPostJobMembersInjector
    implements MembersInjector<AuthPostJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<AuthInterceptor> authStateProvider;
  private final Provider<AppPreferences> appStateProvider;
  private final Provider<Session2> sessionProvider;

  public AuthPostJobMembersInjector(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider, Provider<AuthInterceptor> authStateProvider, Provider<AppPreferences> appStateProvider, Provider<Session2> sessionProvider) {  
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.authStateProvider = authStateProvider;
    this.appStateProvider = appStateProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AuthPostJob> create(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider, Provider<AuthInterceptor> authStateProvider, Provider<AppPreferences> appStateProvider, Provider<Session2> sessionProvider) {      
      return new AuthPostJobMembersInjector(apiProvider, eventBusProvider, authStateProvider, appStateProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AuthPostJob instance) {  
    // A null job is rejected with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call; whether a new or a shared instance comes back
    // depends on how it is bound.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.authState = authStateProvider.get();
    instance.appState = appStateProvider.get();
    instance.session = sessionProvider.get();
  }
}
