/*
 * Fills GridMainFragment's injected fields from Dagger providers. The constructor, or create,
 * stores one provider per dependency. injectMembers rejects null, passes the theme manager
 * provider to FragmentMembersInjector, then calls get() on each other provider and assigns the
 * result to a fragment field. Fragment field names differ from the provider types: CounterStore
 * goes to menuRepository, SyncContract to menuFragmentRepository, HelloSessionApi to
 * menuItemRepository and EventApi to presenter. Injection must happen before the fragment's
 * onCreateView registers listeners on these objects.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.support.CounterStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GridMainFragment_MembersInjector implements MembersInjector<GridMainFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ConfigProvider> appConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  private final Provider<CounterStore> counterStoreProvider;

  private final Provider<SyncContract> syncContractProvider;

  private final Provider<HelloSessionApi> helloSessionApiProvider;

  private final Provider<BannerManager> bannerManagerProvider;

  private final Provider<EventApi> eventApiProvider;

  public GridMainFragment_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<CounterStore> counterStoreProvider,
      Provider<SyncContract> syncContractProvider,
      Provider<HelloSessionApi> helloSessionApiProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<EventApi> eventApiProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.counterStoreProvider = counterStoreProvider;
    this.syncContractProvider = syncContractProvider;
    this.helloSessionApiProvider = helloSessionApiProvider;
    this.bannerManagerProvider = bannerManagerProvider;
    this.eventApiProvider = eventApiProvider;
  }

  public static MembersInjector<GridMainFragment> create(
      Provider<ThemeManager> themeManagerProvider,
      Provider<ConfigProvider> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<com.squareup.otto.Bus> eventBusProvider,
      Provider<CounterStore> counterStoreProvider,
      Provider<SyncContract> syncContractProvider,
      Provider<HelloSessionApi> helloSessionApiProvider,
      Provider<BannerManager> bannerManagerProvider,
      Provider<EventApi> eventApiProvider) {
    // Forwards the providers to the constructor in the same order.
    return new GridMainFragment_MembersInjector(themeManagerProvider, appConfigProvider, analyticsManagerProvider, eventBusProvider, counterStoreProvider, syncContractProvider, helloSessionApiProvider, bannerManagerProvider, eventApiProvider);
  }

  @Override
  public void injectMembers(GridMainFragment instance) {
    // Fails with a clear message instead of a NullPointerException at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The theme manager is handed over as its Provider, not as an instance;
    // FragmentMembersInjector decides how to use it.
    FragmentMembersInjector.injectDataManager(instance, themeManagerProvider);
    // get() is called at injection time. Whether instances are shared with other fragments depends
    // on each provider's scope.
    instance.sessionManager = appConfigProvider.get();
    instance.networkMonitor = analyticsManagerProvider.get();
    instance.bus = eventBusProvider.get();
    // The CounterStore ends up in MenuGridAdapter through setupGrid.
    instance.menuRepository = counterStoreProvider.get();
    instance.menuFragmentRepository = syncContractProvider.get();
    instance.menuItemRepository = helloSessionApiProvider.get();
    instance.bannerController = bannerManagerProvider.get();
    instance.presenter = eventApiProvider.get();
  }
}
