package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.notifications.NotificationsService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link NotificationDetailFragment}.
 */
public final class NotificationDetailFragmentInjector implements MembersInjector<NotificationDetailFragment> {
  /**
   * Each provider is read once per injectMembers call.
   */
  private final Provider<ThemeManager> themeProvider;
  private final Provider<ConfigProvider> appConfigProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<NotificationsService> presenterProvider;

  public NotificationDetailFragmentInjector(Provider<ThemeManager> themeProvider, Provider<ConfigProvider> appConfigProvider, Provider<AnalyticsManager> analyticsProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<NotificationsService> presenterProvider) {
    this.themeProvider = themeProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.busProvider = busProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationDetailFragment> create(Provider<ThemeManager> themeProvider, Provider<ConfigProvider> appConfigProvider, Provider<AnalyticsManager> analyticsProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<NotificationsService> presenterProvider) {  
      return new NotificationDetailFragmentInjector(themeProvider, appConfigProvider, analyticsProvider, busProvider, presenterProvider);
  }

  /**
   * Fills the fragment's fields from the providers, base class members first.
   */
  @Override
  public void injectMembers(NotificationDetailFragment instance) {
    // A null instance fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are injected before this class's fields.
    FragmentMembersInjector.injectDataManager(instance, themeProvider);
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = analyticsProvider.get();
    instance.bus = busProvider.get();
    // Supplies the service used by the detail load.
    instance.presenter = presenterProvider.get();
  }

  
}
