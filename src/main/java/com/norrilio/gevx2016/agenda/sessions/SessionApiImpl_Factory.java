package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

/**
 * Field injector for SessionApiImpl; each injection pulls a value from every provider, in field
 * order.
 */
public final class SessionApiImpl_Factory implements e.b_2<SessionApiImpl> {
  private final g.a.a_2<EventApi> serviceProvider;

  private final g.a.a_2<AuthenticatedCaller> callAdapterProvider;

  private final g.a.a_2<JobScheduler> preferencesProvider;

  private final g.a.a_2<d.g.a.d_2> executorProvider;

  private final g.a.a_2<AppConfig> userStoreProvider;

  public SessionApiImpl_Factory(
      g.a.a_2<EventApi> serviceProvider,
      g.a.a_2<AuthenticatedCaller> callAdapterProvider,
      g.a.a_2<JobScheduler> preferencesProvider,
      g.a.a_2<d.g.a.d_2> executorProvider,
      g.a.a_2<AppConfig> userStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.preferencesProvider = preferencesProvider;
    this.executorProvider = executorProvider;
    this.userStoreProvider = userStoreProvider;
  }

  public static e.b_2<SessionApiImpl> create(
      g.a.a_2<EventApi> serviceProvider,
      g.a.a_2<AuthenticatedCaller> callAdapterProvider,
      g.a.a_2<JobScheduler> preferencesProvider,
      g.a.a_2<d.g.a.d_2> executorProvider,
      g.a.a_2<AppConfig> userStoreProvider) {
    return new SessionApiImpl_Factory(serviceProvider, callAdapterProvider, preferencesProvider, executorProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(SessionApiImpl instance) {
    // A null instance fails fast with a message instead of a later failure on field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or shared value depending on the provider, so repeated injection
    // may replace the fields.
    instance.service = serviceProvider.get();
    instance.callAdapter = callAdapterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.executor = executorProvider.get();
    instance.userStore = userStoreProvider.get();
  }
}
