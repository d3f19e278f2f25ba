/*
 * Produces a UserPoolProvider by delegating each get() to AppModule.provideAwsManager, with no
 * arguments and no caching in this class.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.aws.pool.UserPoolProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwsClientFactory2 implements Factory<UserPoolProvider> {
  private final AppModule module;

  public AwsClientFactory2(AppModule module) {  
    this.module = module;
  }

  @Override
  public UserPoolProvider get() {  
    UserPoolProvider provided = module.provideAwsManager();
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<UserPoolProvider> create(AppModule module) {  
    return new AwsClientFactory2(module);
  }
}
