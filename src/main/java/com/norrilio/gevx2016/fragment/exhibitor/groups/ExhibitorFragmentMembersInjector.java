/*
 * Dagger MembersInjector that fills an ExhibitorFragment's injectable fields, including inherited
 * ones, from five providers. create builds an instance; injectMembers first delegates the
 * ThemeManager field to FragmentMembersInjector.injectDataManager and then assigns the rest
 * directly, calling get() on each provider at injection time.
 */
package com.norrilio.gevx2016.fragment.exhibitor.groups;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitorFragmentMembersInjector implements MembersInjector<ExhibitorFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ConfigProvider> appConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<ExhibitorDataSource> dataSourceProvider;

  public ExhibitorFragmentMembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Bus> eventBusProvider, Provider<ExhibitorDataSource> dataSourceProvider) {  
    this.themeManagerProvider = themeManagerProvider;  
    this.appConfigProvider = appConfigProvider;  
    this.analyticsManagerProvider = analyticsManagerProvider;  
    this.eventBusProvider = eventBusProvider;  
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<ExhibitorFragment> create(
      Provider<ThemeManager> themeManagerProvider, Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Bus> eventBusProvider,
      Provider<ExhibitorDataSource> dataSourceProvider) {  
      return new ExhibitorFragmentMembersInjector(
      themeManagerProvider, appConfigProvider, analyticsManagerProvider, eventBusProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(ExhibitorFragment instance) {  
    // A null fragment fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    instance.sessionManager = appConfigProvider.get();
    // The analytics provider is read twice, here and for appState; the two fields share one
    // instance only if the provider returns the same one.
    instance.networkMonitor = analyticsManagerProvider.get();
    instance.bus = eventBusProvider.get();
    // ExhibitorFragment.onCreate hands this field to its presenter right after requesting
    // injection, so it must be set here.
    instance.dataSource = dataSourceProvider.get();
    instance.appState = analyticsManagerProvider.get();

  }

}
