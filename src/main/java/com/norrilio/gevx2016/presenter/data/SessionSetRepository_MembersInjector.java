/*
 * Fills the five injected fields of a SessionSetRepository from providers. One Provider is held
 * for each dependency, and get is called on every injectMembers, so each injection receives
 * whatever instance its provider yields at that time. The target fields must stay visible within
 * the package, because this class assigns them directly.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionSetRepository_MembersInjector implements MembersInjector<SessionSetRepository> {
  private final Provider<JobScheduler> sessionSetsApiProvider;

  private final Provider<EventApi> sessionApiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<ExecutorProvider> executorsProvider;

  public SessionSetRepository_MembersInjector(
      Provider<JobScheduler> sessionSetsApiProvider,
      Provider<EventApi> sessionApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Bus> eventBusProvider,
      Provider<ExecutorProvider> executorsProvider) {  
    this.sessionSetsApiProvider = sessionSetsApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorsProvider = executorsProvider;
  }

  /**
   * Static factory that simply forwards its providers to the constructor.
   */
  public static MembersInjector<SessionSetRepository> create(
      Provider<JobScheduler> sessionSetsApiProvider,
      Provider<EventApi> sessionApiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Bus> eventBusProvider,
      Provider<ExecutorProvider> executorsProvider) {  
    return new SessionSetRepository_MembersInjector(
        sessionSetsApiProvider, sessionApiProvider, sessionRepositoryProvider, eventBusProvider, executorsProvider);
  }

  @Override
  public void injectMembers(SessionSetRepository instance) {
    // A null instance is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so a provider that throws leaves every later field unset.
    instance.sessionSetsApi = sessionSetsApiProvider.get();
    instance.sessionApi = sessionApiProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.executors = executorsProvider.get();
  }

}
