/*
 * Supplies a SessionRepository by calling AppModule.provideAgendaDataSource with a SessionApi and
 * an AppPreferences taken from two providers. Each get() resolves both providers again and calls
 * the module again, keeping nothing between calls. A null result becomes a NullPointerException
 * rather than being handed on.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.agenda.sessions.SessionApi;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AgendaRepositoryFactory implements Factory<SessionRepository> {
  private final AppModule module;
  private final Provider<SessionApi> agendaStoreProvider;
  private final Provider<AppPreferences> appExecutorsProvider;

  public AgendaRepositoryFactory(AppModule module, Provider<SessionApi> agendaStoreProvider, Provider<AppPreferences> appExecutorsProvider) {  
    this.module = module;
    this.agendaStoreProvider = agendaStoreProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public SessionRepository get() {  
    // Java evaluates arguments left to right, so the SessionApi is fetched before the
    // AppPreferences. If either provider throws, the module method is never reached.
    SessionRepository provided = module.provideAgendaDataSource(agendaStoreProvider.get(), appExecutorsProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SessionRepository> create(AppModule module, Provider<SessionApi> agendaStoreProvider, Provider<AppPreferences> appExecutorsProvider) {  
    return new AgendaRepositoryFactory(module, agendaStoreProvider, appExecutorsProvider);
  }
}
