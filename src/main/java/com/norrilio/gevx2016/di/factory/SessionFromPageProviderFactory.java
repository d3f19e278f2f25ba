/*
 * Builds a MenuSource from an EventApi: get() resolves the EventApi provider and passes it to
 * AppModule.provideNetworkMenuSource. SessionFromThreeProviderFactory accepts two
 * Provider<MenuSource> inputs, so this factory's output can feed it.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.menu.cache.MenuSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFromPageProviderFactory implements Factory<MenuSource> {
  private final AppModule module;
  private final Provider<EventApi> eventApiProvider;

  public SessionFromPageProviderFactory(AppModule module, Provider<EventApi> eventApiProvider) {
    this.module = module;
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public MenuSource get() {  
    // The EventApi is fetched on every get(), not at construction, and the result is null-checked
    // below.
    MenuSource provided = module.provideNetworkMenuSource(eventApiProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuSource> create(AppModule module, Provider<EventApi> eventApiProvider) {
    return new SessionFromPageProviderFactory(module, eventApiProvider);
  }
}
