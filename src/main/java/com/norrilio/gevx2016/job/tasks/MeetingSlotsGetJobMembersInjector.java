/*
 * Supplies MeetingSlotsGetJob with its API, authenticated caller and event bus from Dagger
 * providers. injectMembers rejects null and reads each provider once per call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeetingSlotsGetJobMembersInjector
    implements MembersInjector<MeetingSlotsGetJob> {
  private final Provider<EventApi> eventApiProvider;
  private final Provider<AuthenticatedCaller> authenticatedCallerProvider;
  private final Provider<Bus> eventBusProvider;

  /**
   * Keeps the three providers unchanged for use on every later injection.
   */
  public MeetingSlotsGetJobMembersInjector(
      Provider<EventApi> eventApiProvider,
      Provider<AuthenticatedCaller> authenticatedCallerProvider,
      Provider<Bus> eventBusProvider) {
    this.eventApiProvider = eventApiProvider;
    this.authenticatedCallerProvider = authenticatedCallerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MeetingSlotsGetJob> create(
      Provider<EventApi> eventApiProvider,
      Provider<AuthenticatedCaller> authenticatedCallerProvider,
      Provider<Bus> eventBusProvider) {
    return new MeetingSlotsGetJobMembersInjector(eventApiProvider, authenticatedCallerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MeetingSlotsGetJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order; a failing provider leaves the ones after it unset.
    instance.eventApi = eventApiProvider.get();
    instance.authenticatedCaller = authenticatedCallerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
