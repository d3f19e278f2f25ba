/*
 * Sets the injected fields of an ExhibitorSearchListingFragment from six providers, each held from
 * construction and asked for its value only when injectMembers runs. create is a static factory
 * that passes its arguments to the constructor in the same order. Fields of the base classes are
 * set first, partly through FragmentMembersInjector and BaseContentFragmentMembersInjector, and
 * the fragment's own dataStore and bannerManager come last.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitorSearchListingFragmentMembersInjector implements MembersInjector<ExhibitorSearchListingFragment> {
  private final Provider<ThemeManager> themeManager;

  private final Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionStore;

  private final Provider<com.norrilio.gevx2016.common.AnalyticsManager> eventConfig;

  private final Provider<com.squareup.otto.Bus> imageLoaderProvider;

  private final Provider<com.norrilio.gevx2016.banner.BannerManager> bannerManager;

  private final Provider<AppPreferences> exhibitorDataStore;

  public ExhibitorSearchListingFragmentMembersInjector(Provider<ThemeManager> themeManager,
      Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionStore,
      Provider<com.norrilio.gevx2016.common.AnalyticsManager> eventConfig,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<com.norrilio.gevx2016.banner.BannerManager> bannerManager,
      Provider<AppPreferences> exhibitorDataStore) {
    this.themeManager = themeManager;
    this.sessionStore = sessionStore;
    this.eventConfig = eventConfig;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bannerManager = bannerManager;
    this.exhibitorDataStore = exhibitorDataStore;
  }

  public static MembersInjector<ExhibitorSearchListingFragment> create(
      Provider<ThemeManager> themeManager,
      Provider<com.norrilio.gevx2016.common.ConfigProvider> sessionStore,
      Provider<com.norrilio.gevx2016.common.AnalyticsManager> eventConfig,
      Provider<com.squareup.otto.Bus> imageLoaderProvider,
      Provider<com.norrilio.gevx2016.banner.BannerManager> bannerManager,
      Provider<AppPreferences> exhibitorDataStore) {
    return new ExhibitorSearchListingFragmentMembersInjector(themeManager, sessionStore, eventConfig, imageLoaderProvider, bannerManager, exhibitorDataStore);
  }

  @Override
  public void injectMembers(ExhibitorSearchListingFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // themeManager is passed on as the provider itself, not its value.
    com.norrilio.gevx2016.fragment.FragmentMembersInjector.injectDataManager(instance, themeManager);
    instance.sessionManager = sessionStore.get();
    instance.networkMonitor = eventConfig.get();
    // The bus field takes the Otto Bus from imageLoaderProvider.
    instance.bus = imageLoaderProvider.get();
    // bannerManager is used twice, handed over as a provider here and asked for a value again
    // below; whether both give one object depends on the provider's scope.
    com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector.injectBanner(instance, bannerManager);
    // onCreate reads the exhibitor content from this AppPreferences, so it must be set before the
    // fragment's onCreate runs.
    instance.dataStore = exhibitorDataStore.get();
    instance.bannerManager = bannerManager.get();
  }
}
