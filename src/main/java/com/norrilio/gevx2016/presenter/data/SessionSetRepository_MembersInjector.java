package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;

import d.g.a.d_2;

import e.b_2;
import g.a.a_2;

/**
 * Fills the five dependencies of SessionSetRepository from providers.
 */
public final class SessionSetRepository_MembersInjector implements b_2<SessionSetRepository> {
  private final a_2<JobScheduler> sessionSetsApiProvider;

  private final a_2<EventApi> sessionApiProvider;

  private final a_2<SessionRepository> sessionRepositoryProvider;

  private final a_2<d_2> eventBusProvider;

  private final a_2<ExecutorProvider> executorsProvider;

  /**
   * Keeps the providers; nothing is fetched until injectMembers runs.
   */
  public SessionSetRepository_MembersInjector(
      a_2<JobScheduler> sessionSetsApiProvider,
      a_2<EventApi> sessionApiProvider,
      a_2<SessionRepository> sessionRepositoryProvider,
      a_2<d_2> eventBusProvider,
      a_2<ExecutorProvider> executorsProvider) {  
    this.sessionSetsApiProvider = sessionSetsApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorsProvider = executorsProvider;
  }

  public static b_2<SessionSetRepository> create(
      a_2<JobScheduler> sessionSetsApiProvider,
      a_2<EventApi> sessionApiProvider,
      a_2<SessionRepository> sessionRepositoryProvider,
      a_2<d_2> eventBusProvider,
      a_2<ExecutorProvider> executorsProvider) {  
    return new SessionSetRepository_MembersInjector(
        sessionSetsApiProvider, sessionApiProvider, sessionRepositoryProvider, eventBusProvider, executorsProvider);
  }

  /**
   * Each call asks every provider again, so instances depend on the providers' scoping.
   */
  @Override
  public void injectMembers(SessionSetRepository instance) {
    // Rejects null before any field is set, so no instance is left half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; the repository constructor expects all of them,
    // eventBus included, before it registers.
    instance.sessionSetsApi = sessionSetsApiProvider.get();
    instance.sessionApi = sessionApiProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.executors = executorsProvider.get();
  }

}
