/*
 * Returns a SponsorsSource by calling the no-argument AppModule.provideSponsorRepository on every
 * get(), with no caching in this class.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SponsorRepositoryFactory implements Factory<SponsorsSource> {
  private final AppModule module;

  public SponsorRepositoryFactory(AppModule module) {  
    this.module = module;
  }

  @Override
  public SponsorsSource get() {  
    SponsorsSource provided = module.provideSponsorRepository();
    // A null SponsorsSource from the module is rejected with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SponsorsSource> create(AppModule module) {  
    return new SponsorRepositoryFactory(module);
  }
}
