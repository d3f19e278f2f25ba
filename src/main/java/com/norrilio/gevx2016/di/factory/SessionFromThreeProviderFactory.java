/*
 * Builds a MenuSource from two other MenuSource providers and an UpdateTracker by passing all
 * three values to AppModule.provideMenuSourceMerged on each get(). The two MenuSource inputs share
 * a type, so only their position tells them apart.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.menu.cache.MenuSource;
import com.norrilio.gevx2016.web.UpdateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFromThreeProviderFactory implements Factory<MenuSource> {
  private final AppModule module;
  /**
   * firstProvider and secondProvider are interchangeable to the compiler. Swapping them in
   * create() or the constructor still compiles but swaps the arguments given to
   * provideMenuSourceMerged.
   */
  private final Provider<MenuSource> firstProvider;
  private final Provider<MenuSource> secondProvider;
  private final Provider<UpdateTracker> thirdProvider;

  public SessionFromThreeProviderFactory(AppModule module,
      Provider<MenuSource> firstProvider,
      Provider<MenuSource> secondProvider,
      Provider<UpdateTracker> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public MenuSource get() {  
    MenuSource provided = module.provideMenuSourceMerged(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuSource> create(AppModule module,
      Provider<MenuSource> firstProvider,
      Provider<MenuSource> secondProvider,
      Provider<UpdateTracker> thirdProvider) {
    return new SessionFromThreeProviderFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
