/*
 * Fills the injectable fields of a SearchListFragment from seven providers that are stored at
 * construction and read only when injectMembers runs. create is a static factory that does the
 * same as the constructor. injectMembers first hands the theme provider to
 * FragmentMembersInjector.injectDataManager for the inherited member. It then calls get() on each
 * remaining provider and writes the value straight into a package-visible field of the fragment,
 * so those fields must stay non-private and in this package.
 */
package com.norrilio.gevx2016.search;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.people.PeopleDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchListFragment> {
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<ConfigProvider> configProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<com.norrilio.gevx2016.presenter.data.SessionSetService> sessionSetServiceProvider;
  private final Provider<com.norrilio.gevx2016.session.Session2> sessionProvider;
  private final Provider<PeopleDataSource> peopleDataSourceProvider;


  /**
   * Only keeps the providers; none is called here, so no dependency is created until injectMembers
   * runs.
   */
  public SearchFragmentMembersInjector(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<com.norrilio.gevx2016.presenter.data.SessionSetService> sessionSetServiceProvider,
      Provider<com.norrilio.gevx2016.session.Session2> sessionProvider,
      Provider<PeopleDataSource> peopleDataSourceProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionSetServiceProvider = sessionSetServiceProvider;
    this.sessionProvider = sessionProvider;
    this.peopleDataSourceProvider = peopleDataSourceProvider;
  }

  public static MembersInjector<SearchListFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<com.norrilio.gevx2016.presenter.data.SessionSetService> sessionSetServiceProvider,
      Provider<com.norrilio.gevx2016.session.Session2> sessionProvider,
      Provider<PeopleDataSource> peopleDataSourceProvider) {
    return new SearchFragmentMembersInjector(
        themeManagerProvider, configProvider, analyticsProvider, eventBusProvider, sessionSetServiceProvider, sessionProvider, peopleDataSourceProvider);
  }

  @Override
  public void injectMembers(SearchListFragment instance) {
    // A null target fails before any provider is touched, so no get() call is spent on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited member is filled through the shared fragment injector, using the theme
    // provider, before the fragment's own fields.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    // Provider and field names differ on this line and the next: sessionManager receives the
    // ConfigProvider value and networkMonitor the AnalyticsManager value.
    instance.sessionManager = configProvider.get();
    instance.networkMonitor = analyticsProvider.get();
    instance.bus = eventBusProvider.get();
    instance.sessionSetService = sessionSetServiceProvider.get();
    instance.session = sessionProvider.get();
    instance.peopleDataSource = peopleDataSourceProvider.get();
  }
}
