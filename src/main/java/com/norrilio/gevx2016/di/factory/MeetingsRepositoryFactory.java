/*
 * Wraps AppModule.provideRemoteMeetingService as a Dagger Factory, so a MeetingService can be
 * requested through the Provider interface.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for MeetingService. It resolves a PubnubManager per get() and passes it to
 * provideMeetingsDataSource.
 */
public final class MeetingsRepositoryFactory implements Factory<MeetingService> {
  private final AppModule module;
  private final Provider<PubnubManager> dataRepositoryProvider;

  public MeetingsRepositoryFactory(AppModule module, Provider<PubnubManager> dataRepositoryProvider) {  
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MeetingService get() {  
    // The PubnubManager is requested before the module call. Any exception from its provider
    // propagates out of get(), and provideRemoteMeetingService is not invoked.
    MeetingService provided = module.provideRemoteMeetingService(dataRepositoryProvider.get());
    // A null MeetingService triggers a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MeetingService> create(AppModule module, Provider<PubnubManager> dataRepositoryProvider) {  
    return new MeetingsRepositoryFactory(module, dataRepositoryProvider);
  }
}
