/*
 * Supplies JobScheduler to the Dagger graph by calling AppModule.provideFeedbackRepository on
 * every get(). The factory keeps no instance of its own.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.inject.JobScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProviderFactory implements Factory<JobScheduler> {
  private final AppModule module;

  public AdapterProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JobScheduler get() {  
    JobScheduler provided = module.provideFeedbackRepository();
    // A null from the module becomes a NullPointerException with this message rather than reaching
    // callers.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobScheduler> create(AppModule module) {
    return new AdapterProviderFactory(module);
  }
}
