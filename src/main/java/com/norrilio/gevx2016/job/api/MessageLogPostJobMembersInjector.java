/*
 * Fills the API and AuthenticatedCaller fields of a MessageLogPostJob from two providers; create
 * is a static factory over the same constructor. Both fields are package-private, so the injector
 * writes them directly.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLogPostJobMembersInjector
    implements MembersInjector<MessageLogPostJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<AuthenticatedCaller> requestQueueProvider;

  public MessageLogPostJobMembersInjector(Provider<EventApi> apiProvider, Provider<AuthenticatedCaller> requestQueueProvider) {  
    this.apiProvider = apiProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  public static MembersInjector<MessageLogPostJob> create(Provider<EventApi> apiProvider, Provider<AuthenticatedCaller> requestQueueProvider) {      
      return new MessageLogPostJobMembersInjector(apiProvider, requestQueueProvider);
  }

  @Override
  public void injectMembers(MessageLogPostJob instance) {  
    // A null job throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    // Without this assignment, onRun would have no caller to enqueue the request with.
    instance.requestQueue = requestQueueProvider.get();
  }
}
