/*
 * Dagger members injector that fills AnalyticsResourceJob's screenNames field from a provider,
 * asking the provider for a value on each injectMembers call.
 */
package com.norrilio.gevx2016.detail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AnalyticsResourceJobMembersInjector implements MembersInjector<AnalyticsResourceJob> {
  private final Provider<ScreenResourceNames> screenNamesProvider;

  public AnalyticsResourceJobMembersInjector(Provider<ScreenResourceNames> screenNamesProvider) {
    this.screenNamesProvider = screenNamesProvider;
  }

  public static MembersInjector<AnalyticsResourceJob> create(Provider<ScreenResourceNames> screenNamesProvider) {
    return new AnalyticsResourceJobMembersInjector(screenNamesProvider);
  }

  @Override
  public void injectMembers(AnalyticsResourceJob instance) {
    // A null job is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.screenNames = screenNamesProvider.get();
  }
}
