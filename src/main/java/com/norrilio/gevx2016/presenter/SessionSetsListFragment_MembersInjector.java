/*
 * Dagger members injector for SessionSetsListFragment: eight providers, each asked once per
 * injection, fill four base-class fields and four fields of the fragment itself. The fragment's
 * onCreate needs repository set here before it builds its presenter, and most provider names
 * differ from the fields they fill.
 */
package com.norrilio.gevx2016.presenter;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.web.UpdateTracker;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionSetsListFragment_MembersInjector implements MembersInjector<SessionSetsListFragment> {
  private final Provider<ThemeManager> dataProvider;

  private final Provider<ConfigProvider> resourceProvider;

  private final Provider<AnalyticsManager> preferencesProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<SessionSetService> sessionSetsPresenterProvider;

  private final Provider<UpdateTracker> repositoryProvider;

  private final Provider<JobManager> eventBusProvider2;

  private final Provider<BannerManager> bannerProvider;

  /**
   * Each provider has a distinct type, so a misordered argument fails to compile instead of
   * cross-wiring fields.
   */
  public SessionSetsListFragment_MembersInjector(
      Provider<ThemeManager> dataProvider,
      Provider<ConfigProvider> resourceProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<Bus> eventBusProvider,
      Provider<SessionSetService> sessionSetsPresenterProvider,
      Provider<UpdateTracker> repositoryProvider,
      Provider<JobManager> eventBusProvider2,
      Provider<BannerManager> bannerProvider) {
    this.dataProvider = dataProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionSetsPresenterProvider = sessionSetsPresenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.bannerProvider = bannerProvider;
  }

  /**
   * Static factory with the same eight providers, in constructor order.
   */
  public static MembersInjector<SessionSetsListFragment> create(
      Provider<ThemeManager> dataProvider,
      Provider<ConfigProvider> resourceProvider,
      Provider<AnalyticsManager> preferencesProvider,
      Provider<Bus> eventBusProvider,
      Provider<SessionSetService> sessionSetsPresenterProvider,
      Provider<UpdateTracker> repositoryProvider,
      Provider<JobManager> eventBusProvider2,
      Provider<BannerManager> bannerProvider) {
    return new SessionSetsListFragment_MembersInjector(
        dataProvider,
        resourceProvider,
        preferencesProvider,
        eventBusProvider,
        sessionSetsPresenterProvider,
        repositoryProvider,
        eventBusProvider2,
        bannerProvider);
  }

  @Override
  public void injectMembers(SessionSetsListFragment instance) {
    // A null target fails fast, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ThemeManager is routed through FragmentMembersInjector's static helper; ConfigProvider,
    // AnalyticsManager and Bus go straight into sessionManager, networkMonitor and bus.
    FragmentMembersInjector.injectDataManager(instance, dataProvider);
    instance.sessionManager = resourceProvider.get();
    instance.networkMonitor = preferencesProvider.get();
    instance.bus = eventBusProvider.get();
    // The SessionSetService from sessionSetsPresenterProvider becomes repository, which onCreate
    // passes to the new SessionSetPresenter.
    instance.repository = sessionSetsPresenterProvider.get();
    // UpdateTracker from repositoryProvider becomes preferences.
    instance.preferences = repositoryProvider.get();
    // eventBus (JobManager) is a different bus from the base-class bus (Bus).
    instance.eventBus = eventBusProvider2.get();
    // bannerManager is assigned directly here, unlike SessionSetsFragment's injector, which uses a
    // BaseContentFragment helper for its banner.
    instance.bannerManager = bannerProvider.get();
  }
}
