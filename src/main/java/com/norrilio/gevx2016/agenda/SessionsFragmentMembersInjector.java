/*
 * Dagger members injector for SessionsFragment: six providers are kept from construction, and
 * injectMembers writes a value from each into the fragment. The first five fill fields inherited
 * from the fragment base classes, through FragmentMembersInjector and
 * BaseContentFragmentMembersInjector or by direct assignment. The last fills the fragment's own
 * presenter. SessionsFragment.onCreate requests injection before it reads its arguments.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionsFragmentMembersInjector implements MembersInjector<SessionsFragment> {
  private final Provider<ThemeManager> appDataProvider;

  private final Provider<ConfigProvider> settingsProvider;

  private final Provider<AnalyticsManager> sessionProvider;

  private final Provider<Bus> analyticsProvider;

  private final Provider<BannerManager> bannerProvider;

  private final Provider<JobScheduler> presenterProvider;

  public SessionsFragmentMembersInjector(Provider<ThemeManager> appDataProvider, Provider<ConfigProvider> settingsProvider, Provider<AnalyticsManager> sessionProvider, Provider<Bus> analyticsProvider, Provider<BannerManager> bannerProvider, Provider<JobScheduler> presenterProvider) {  
    this.appDataProvider = appDataProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.bannerProvider = bannerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes the providers in the constructor's order.
   */
  public static MembersInjector<SessionsFragment> create(Provider<ThemeManager> appDataProvider, Provider<ConfigProvider> settingsProvider, Provider<AnalyticsManager> sessionProvider, Provider<Bus> analyticsProvider, Provider<BannerManager> bannerProvider, Provider<JobScheduler> presenterProvider) {  
      return new SessionsFragmentMembersInjector(appDataProvider, settingsProvider, sessionProvider, analyticsProvider, bannerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SessionsFragment instance) {
    // A null fragment fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, appDataProvider);
    instance.sessionManager = settingsProvider.get();
    instance.networkMonitor = sessionProvider.get();
    instance.bus = analyticsProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // presenter is the only field that SessionsFragment declares itself, and it is set after every
    // inherited field.
    instance.presenter = presenterProvider.get();
  }
}
