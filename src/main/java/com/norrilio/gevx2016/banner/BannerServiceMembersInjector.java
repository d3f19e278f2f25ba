/*
 * Dagger MembersInjector that fills BannerService's package-private eventBus, bannerManager and
 * sessionSource fields from their Providers. The create factory and the constructor only store the
 * providers, and injectMembers calls each Provider's get once per injection. The handler field is
 * not set here; BannerService creates it in onStartCommand.
 */
package com.norrilio.gevx2016.banner;

import com.norrilio.gevx2016.common.AppPreferences;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BannerServiceMembersInjector implements MembersInjector<BannerService> {
  private final Provider<Bus> eventBusProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<AppPreferences> sessionSourceProvider;

  public BannerServiceMembersInjector(Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<AppPreferences> sessionSourceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  public static MembersInjector<BannerService> create(Provider<Bus> eventBusProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<AppPreferences> sessionSourceProvider) {
    return new BannerServiceMembersInjector(eventBusProvider, bannerManagerProvider, sessionSourceProvider);
  }

  @Override
  public void injectMembers(BannerService instance) {
    // Rejects a null target before any Provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a Provider that throws leaves the later fields
    // unset.
    instance.eventBus = eventBusProvider.get();
    instance.bannerManager = bannerManagerProvider.get();
    instance.sessionSource = sessionSourceProvider.get();
  }
}
