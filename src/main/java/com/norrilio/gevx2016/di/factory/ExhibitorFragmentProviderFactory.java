/*
 * Supplies ExhibitorsLoader by calling AppModule.provideExhibitorRepository on each get(). As a
 * Dagger Factory it is also a Provider, so it can fill the Provider<ExhibitorsLoader> slot of
 * ExhibitorPresenterProviderFactory.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorsLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExhibitorFragmentProviderFactory implements Factory<ExhibitorsLoader> {
  private final AppModule module;

  public ExhibitorFragmentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExhibitorsLoader get() {  
    ExhibitorsLoader provided = module.provideExhibitorRepository();
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExhibitorsLoader> create(AppModule module) {
    return new ExhibitorFragmentProviderFactory(module);
  }
}
