/*
 * Dagger members injector that fills four fields of an ActivityFeedsFragment from providers given
 * at construction. create() is the static factory, and injectMembers() rejects a null target and
 * then assigns each field from its provider.
 */
package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityFeedsFragmentMembersInjector implements MembersInjector<ActivityFeedsFragment> {
  private final Provider<ThemeManager> sessionStore;

  private final Provider<ConfigProvider> remoteConfig;

  private final Provider<AnalyticsManager> themeManager;

  private final Provider<com.squareup.otto.Bus> eventBus;

  public ActivityFeedsFragmentMembersInjector(Provider<ThemeManager> sessionStore, Provider<ConfigProvider> remoteConfig, Provider<AnalyticsManager> themeManager, Provider<com.squareup.otto.Bus> eventBus) {
    this.sessionStore = sessionStore;
    this.remoteConfig = remoteConfig;
    this.themeManager = themeManager;
    this.eventBus = eventBus;
  }

  public static MembersInjector<ActivityFeedsFragment> create(Provider<ThemeManager> sessionStore, Provider<ConfigProvider> remoteConfig, Provider<AnalyticsManager> themeManager, Provider<com.squareup.otto.Bus> eventBus) {
    return new ActivityFeedsFragmentMembersInjector(sessionStore, remoteConfig, themeManager, eventBus);
  }

  @Override
  public void injectMembers(ActivityFeedsFragment instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider fields pair with instance fields by position, not by name: sessionStore fills
    // themeManager, remoteConfig fills sessionManager and themeManager fills networkMonitor, so
    // changing a type means keeping these pairs aligned.
    instance.themeManager = sessionStore.get();
    instance.sessionManager = remoteConfig.get();
    instance.networkMonitor = themeManager.get();
    instance.bus = eventBus.get();
  }
}
