/*
 * Supplies PasscodeApi by calling AppModule.providePrivacyRepository on each get() and rejecting
 * null. Every call therefore yields a new PasscodeApiImpl with its own local and remote
 * repositories.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("NullableProblems")
public final class PrivacyServiceFactory implements Factory<PasscodeApi> {
  private final AppModule provider;

  public PrivacyServiceFactory(AppModule provider) {
    this.provider = provider;
  }

  @Override
  public PasscodeApi get() {
    // A null return from the module throws NullPointerException on the next line.
    PasscodeApi service = provider.providePrivacyRepository();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Static creation entry, equivalent to the constructor.
   */
  public static Factory<PasscodeApi> create(AppModule provider) {
    return new PrivacyServiceFactory(provider);
  }
}
