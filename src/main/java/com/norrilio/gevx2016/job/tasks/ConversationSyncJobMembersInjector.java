/*
 * Dagger members injector for ConversationSyncJob. injectMembers sets the job's api, bus and repo
 * fields with one get per provider per call. These are the transient fields that onRun and
 * onCancel rely on, so injection has to happen before the job runs. A null job throws
 * NullPointerException.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConversationSyncJobMembersInjector implements MembersInjector<ConversationSyncJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AuthenticatedCaller> callerProvider;

  public ConversationSyncJobMembersInjector(
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<AuthenticatedCaller> callerProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.callerProvider = callerProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<ConversationSyncJob> create(
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<AuthenticatedCaller> callerProvider) {
    return new ConversationSyncJobMembersInjector(apiProvider, busProvider, callerProvider);
  }

  @Override
  public void injectMembers(ConversationSyncJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
    instance.repo = callerProvider.get();
  }
}
