/*
 * Supplies RatingRemoteSource by calling AppModule.provideRateSessionRepository on each get().
 * RateSessionPresenterProviderFactory takes a Provider of this type as its first input.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.activity.ratesession.data.RatingRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateSessionProviderFactory implements Factory<RatingRemoteSource> {
  private final AppModule module;

  public RateSessionProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RatingRemoteSource get() {  
    RatingRemoteSource provided = module.provideRateSessionRepository();
    // A null from the module throws NullPointerException here with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingRemoteSource> create(AppModule module) {
    return new RateSessionProviderFactory(module);
  }
}
