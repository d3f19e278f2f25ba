/*
 * Dagger members injector for BaseEventFragment. It holds one provider per injectable field and
 * copies a fresh get() from each into the fragment. It lives in the fragment's package because
 * themeManager is package-private.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;

public final class FragmentMembersInjector
    implements dagger.MembersInjector<BaseEventFragment> {
  private final javax.inject.Provider<ThemeManager> dataProvider;
  private final javax.inject.Provider<ConfigProvider> sessionProvider;
  private final javax.inject.Provider<AnalyticsManager> networkProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  public FragmentMembersInjector(
      javax.inject.Provider<ThemeManager> dataProvider,
      javax.inject.Provider<ConfigProvider> sessionProvider,
      javax.inject.Provider<AnalyticsManager> networkProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.busProvider = busProvider;
  }

  public static dagger.MembersInjector<BaseEventFragment> create(
      javax.inject.Provider<ThemeManager> dataProvider,
      javax.inject.Provider<ConfigProvider> sessionProvider,
      javax.inject.Provider<AnalyticsManager> networkProvider,
      javax.inject.Provider<com.squareup.otto.Bus> busProvider) {
    return new FragmentMembersInjector(dataProvider, sessionProvider, networkProvider, busProvider);
  }

  @Override
  public void injectMembers(BaseEventFragment instance) {
    // Rejects null before any assignment, so a fragment is never left partly injected by this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themeManager = dataProvider.get();
    instance.sessionManager = sessionProvider.get();
    instance.networkMonitor = networkProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Sets only themeManager and leaves the other three fields unchanged.
   */
  public static void injectDataManager(
      BaseEventFragment instance, javax.inject.Provider<ThemeManager> dataProvider) {
    instance.themeManager = dataProvider.get();
  }
}
