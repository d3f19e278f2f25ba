/*
 * Hands out a SessionApi from AppModule.provideAgendaRepository, which takes no arguments, so this
 * factory holds only the module.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.agenda.sessions.SessionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgendaStoreFactory implements Factory<SessionApi> {
  private final AppModule module;

  public AgendaStoreFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public SessionApi get() {  
    SessionApi provided = module.provideAgendaRepository();
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SessionApi> create(AppModule module) {  
    return new AgendaStoreFactory(module);
  }
}
