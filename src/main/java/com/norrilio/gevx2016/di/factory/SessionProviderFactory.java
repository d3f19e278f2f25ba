/*
 * Supplies a MenuSource from AppModule.provideCachedMenuSource with no inputs. It is one of
 * several MenuSource factories in this package, each calling a different module method.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.menu.cache.MenuSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<MenuSource> {
  private final AppModule module;

  public SessionProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MenuSource get() {  
    MenuSource provided = module.provideCachedMenuSource();
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuSource> create(AppModule module) {
    return new SessionProviderFactory(module);
  }
}
