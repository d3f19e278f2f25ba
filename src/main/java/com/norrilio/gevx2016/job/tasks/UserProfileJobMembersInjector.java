/*
 * Fills all five @Inject fields of a UserProfileJob, one from each provider. The constructor and
 * the static create method take the providers in one fixed order: api, eventBus, callExecutor,
 * dataStore, cognitoClient. injectMembers throws a NullPointerException for a null job and
 * otherwise assigns each field from a fresh provider call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.ExecutorProvider;

import javax.inject.Provider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;

public final class UserProfileJobMembersInjector implements MembersInjector<UserProfileJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<AuthenticatedCaller> callExecutorProvider;

  private final Provider<AppPreferences> dataStoreProvider;

  private final Provider<ExecutorProvider> cognitoClientProvider;

  /**
   * Callers must pass the parameters in this order, and create repeats the same order when it
   * forwards them.
   */
  public UserProfileJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider, Provider<AuthenticatedCaller> callExecutorProvider,
      Provider<AppPreferences> dataStoreProvider,
      Provider<ExecutorProvider> cognitoClientProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.callExecutorProvider = callExecutorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.cognitoClientProvider = cognitoClientProvider;
  }

  public static MembersInjector<UserProfileJob> create(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider, Provider<AuthenticatedCaller> callExecutorProvider,
      Provider<AppPreferences> dataStoreProvider,
      Provider<ExecutorProvider> cognitoClientProvider) {
    return new UserProfileJobMembersInjector(apiProvider, eventBusProvider, callExecutorProvider, dataStoreProvider, cognitoClientProvider);
  }

  @Override
  public void injectMembers(UserProfileJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The chain in UserProfileJob reads api, callExecutor, dataStore and eventBus, and
    // UserGroupsCallback reaches dataStore and postUserProfile through the same job, so all of
    // them must be set before the job runs.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.callExecutor = callExecutorProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.cognitoClient = cognitoClientProvider.get();
  }
}
