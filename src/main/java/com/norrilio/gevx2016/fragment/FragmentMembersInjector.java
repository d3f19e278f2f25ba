package com.norrilio.gevx2016.fragment;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.ThemeManager;

/**
 * Sets the four injected fields of BaseEventFragment, taking a fresh get() from each provider for
 * every instance.
 */
public final class FragmentMembersInjector
    implements e.b_2<BaseEventFragment> {
  private final g.a.a_2<ThemeManager> dataProvider;
  private final g.a.a_2<AppConfig> sessionProvider;
  private final g.a.a_2<AnalyticsManager> networkProvider;
  private final g.a.a_2<d.g.a.d_2> busProvider;

  public FragmentMembersInjector(
      g.a.a_2<ThemeManager> dataProvider,
      g.a.a_2<AppConfig> sessionProvider,
      g.a.a_2<AnalyticsManager> networkProvider,
      g.a.a_2<d.g.a.d_2> busProvider) {
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.busProvider = busProvider;
  }

  public static e.b_2<BaseEventFragment> create(
      g.a.a_2<ThemeManager> dataProvider,
      g.a.a_2<AppConfig> sessionProvider,
      g.a.a_2<AnalyticsManager> networkProvider,
      g.a.a_2<d.g.a.d_2> busProvider) {
    return new FragmentMembersInjector(dataProvider, sessionProvider, networkProvider, busProvider);
  }

  /**
   * A null instance throws immediately, so no field is left half-set.
   */
  @Override
  public void injectMembers(BaseEventFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themeManager = dataProvider.get();
    instance.sessionManager = sessionProvider.get();
    instance.networkMonitor = networkProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Sets only themeManager; the other fields stay as they are.
   */
  public static void injectDataManager(
      BaseEventFragment instance, g.a.a_2<ThemeManager> dataProvider) {
    instance.themeManager = dataProvider.get();
  }
}
