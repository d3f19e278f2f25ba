/*
 * Dagger MembersInjector for SessionApiImpl. It holds one javax.inject.Provider for each of the
 * five injected fields. injectMembers assigns every field from its provider's get(). Whether a
 * field receives a shared or a fresh object depends on how that provider was bound, not on this
 * class.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

public final class SessionApiImpl_Factory implements dagger.MembersInjector<SessionApiImpl> {
  private final javax.inject.Provider<EventApi> serviceProvider;

  private final javax.inject.Provider<AuthenticatedCaller> callAdapterProvider;

  private final javax.inject.Provider<JobScheduler> preferencesProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> executorProvider;

  private final javax.inject.Provider<ConfigProvider> userStoreProvider;

  public SessionApiImpl_Factory(
      javax.inject.Provider<EventApi> serviceProvider,
      javax.inject.Provider<AuthenticatedCaller> callAdapterProvider,
      javax.inject.Provider<JobScheduler> preferencesProvider,
      javax.inject.Provider<com.squareup.otto.Bus> executorProvider,
      javax.inject.Provider<ConfigProvider> userStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.executorProvider = executorProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Equivalent to the constructor. The providers are stored but not invoked, so nothing is
   * resolved until injectMembers runs.
   */
  public static dagger.MembersInjector<SessionApiImpl> create(
      javax.inject.Provider<EventApi> serviceProvider,
      javax.inject.Provider<AuthenticatedCaller> callAdapterProvider,
      javax.inject.Provider<JobScheduler> preferencesProvider,
      javax.inject.Provider<com.squareup.otto.Bus> executorProvider,
      javax.inject.Provider<ConfigProvider> userStoreProvider) {
    return new SessionApiImpl_Factory(serviceProvider, callAdapterProvider, preferencesProvider, executorProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(SessionApiImpl instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call invokes each provider again, so injecting the same instance twice reassigns all
    // five fields from new get() results.
    instance.service = serviceProvider.get();
    instance.callAdapter = callAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.executor = executorProvider.get();
    instance.userStore = userStoreProvider.get();
  }
}
