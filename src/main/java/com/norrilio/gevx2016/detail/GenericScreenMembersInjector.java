/*
 * Dagger members injector for GenericScreen that sets its resources and screenNames fields from
 * two providers, asking each provider once per injectMembers call.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GenericScreenMembersInjector implements MembersInjector<GenericScreen> {
  private final Provider<AnalyticsManager> resourcesProvider;

  private final Provider<ScreenResourceNames> screenNamesProvider;

  public GenericScreenMembersInjector(Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.screenNamesProvider = screenNamesProvider;
  }

  public static MembersInjector<GenericScreen> create(Provider<AnalyticsManager> resourcesProvider, Provider<ScreenResourceNames> screenNamesProvider) {
    return new GenericScreenMembersInjector(resourcesProvider, screenNamesProvider);
  }

  @Override
  public void injectMembers(GenericScreen instance) {
    // A null target throws NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are package-private, which lets this injector in the same package assign them
    // directly.
    instance.resources = resourcesProvider.get();
    instance.screenNames = screenNamesProvider.get();
  }
}
