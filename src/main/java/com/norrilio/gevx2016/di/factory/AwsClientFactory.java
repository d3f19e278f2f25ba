/*
 * Supplies AWSAccountManager by delegating each get() to AppModule.provideAwsAccountManager and
 * refusing a null result.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.aws.auth.AWSAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("NullableProblems")
public final class AwsClientFactory implements Factory<AWSAccountManager> {
  private final AppModule provider;

  public AwsClientFactory(AppModule provider) {
    this.provider = provider;
  }

  /**
   * Each call invokes the module again, so every get() yields a new AWSUserManager. A null result
   * throws NullPointerException with the given message.
   */
  @Override
  public AWSAccountManager get() {
    AWSAccountManager awsAccountManager = provider.provideAwsAccountManager();
    Preconditions.checkNotNull(awsAccountManager, "Cannot return null from a non-@Nullable @Provides method");
    return awsAccountManager;
  }

  /**
   * Static creation entry, equivalent to calling the constructor.
   */
  public static Factory<AWSAccountManager> create(AppModule provider) {
    return new AwsClientFactory(provider);
  }
}
