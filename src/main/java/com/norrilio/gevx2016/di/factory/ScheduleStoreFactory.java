/*
 * Yields a SessionSetDataSource by calling the no-argument AppModule.provideSessionRepository on
 * each get(), holding nothing but the module.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.presenter.data.SessionSetDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleStoreFactory implements Factory<SessionSetDataSource> {
  private final AppModule module;

  public ScheduleStoreFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public SessionSetDataSource get() {  
    SessionSetDataSource provided = module.provideSessionRepository();
    // A null result fails fast here as a NullPointerException rather than reaching the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SessionSetDataSource> create(AppModule module) {  
    return new ScheduleStoreFactory(module);
  }
}
