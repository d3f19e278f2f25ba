/*
 * Supplies UpdateTracker by calling AppModule.provideLocalStore on each get() and rejecting null,
 * so every call yields a fresh tracker.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.web.UpdateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("NullableProblems")
public final class RoomStateFactory implements Factory<UpdateTracker> {
  private final AppModule provider;

  public RoomStateFactory(AppModule provider) {
    this.provider = provider;
  }

  @Override
  public UpdateTracker get() {
    // Two consumers given the results of separate get() calls hold different trackers and do not
    // share freshness state.
    UpdateTracker localStore = provider.provideLocalStore();
    Preconditions.checkNotNull(localStore, "Cannot return null from a non-@Nullable @Provides method");
    return localStore;
  }

  /**
   * Static creation entry, equivalent to the constructor.
   */
  public static Factory<UpdateTracker> create(AppModule provider) {
    return new RoomStateFactory(provider);
  }
}
