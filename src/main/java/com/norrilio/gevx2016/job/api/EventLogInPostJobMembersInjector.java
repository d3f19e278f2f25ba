/*
 * Supplies an EventLogInPostJob with its bus, API, Android context, session and PubNub credential
 * store from five providers. create wraps the providers in a new injector, and injectMembers
 * writes each package-private field of the job in turn.
 */
package com.norrilio.gevx2016.job.api;

import android.content.Context;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.PubnubManager;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventLogInPostJobMembersInjector
    implements MembersInjector<EventLogInPostJob> {
  private final Provider<Bus> eventBusProvider;
  private final Provider<EventApi> apiProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Session2> sessionProvider;
  private final Provider<PubnubManager> credentialStoreProvider;

  public EventLogInPostJobMembersInjector(Provider<Bus> eventBusProvider, Provider<EventApi> apiProvider, Provider<Context> contextProvider, Provider<Session2> sessionProvider, Provider<PubnubManager> credentialStoreProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.credentialStoreProvider = credentialStoreProvider;
  }

  public static MembersInjector<EventLogInPostJob> create(Provider<Bus> eventBusProvider, Provider<EventApi> apiProvider, Provider<Context> contextProvider, Provider<Session2> sessionProvider, Provider<PubnubManager> credentialStoreProvider) {      
      return new EventLogInPostJobMembersInjector(eventBusProvider, apiProvider, contextProvider, sessionProvider, credentialStoreProvider);
  }

  @Override
  public void injectMembers(EventLogInPostJob instance) {  
    // Null jobs are refused with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.api = apiProvider.get();
    // onRun uses the context to resolve localized error strings, so a job used before injection
    // has a null context.
    instance.context = contextProvider.get();
    instance.session = sessionProvider.get();
    // Keysets fetched after login are written to this instance.
    instance.credentialStore = credentialStoreProvider.get();
  }
}
