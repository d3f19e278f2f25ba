/*
 * Supplies HelloConfigSource by calling AppModule.provideMapsRepository on every get().
 * MeetingPresenterProviderFactory takes a Provider<HelloConfigSource> among its inputs.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileProviderFactory implements Factory<HelloConfigSource> {
  private final AppModule module;

  public ProfileProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HelloConfigSource get() {  
    HelloConfigSource provided = module.provideMapsRepository();
    // A null return is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelloConfigSource> create(AppModule module) {
    return new ProfileProviderFactory(module);
  }
}
