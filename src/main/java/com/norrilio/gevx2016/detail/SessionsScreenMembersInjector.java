/*
 * Dagger members injector for SessionsScreen that sets sessionService, resources and screenNames
 * from three providers, calling each provider once per injectMembers call.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionsScreenMembersInjector implements MembersInjector<SessionsScreen> {
   /**
    * Providers are held rather than values, so whether instances are shared between screens is up
    * to each provider.
    */
   private final Provider<SessionRepository> sessionServiceProvider;

   private final Provider<AnalyticsManager> resourcesProvider;

   private final Provider<ScreenResourceNames> screenNamesProvider;

  public SessionsScreenMembersInjector(Provider<SessionRepository> sessionServiceProvider, Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenNamesProvider = screenNamesProvider;
  }

  public static MembersInjector<SessionsScreen> create(Provider<SessionRepository> sessionServiceProvider, Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider) {
    return new SessionsScreenMembersInjector(sessionServiceProvider, resourcesProvider, screenNamesProvider);
  }

  @Override
  public void injectMembers(SessionsScreen instance) {
    // A null target throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields must be in place before load: load uses sessionService, logging uses
    // resources, and getTitle uses screenNames.
    instance.sessionService = sessionServiceProvider.get();
    instance.resources = resourcesProvider.get();
    instance.screenNames = screenNamesProvider.get();
  }
}
