/*
 * A Dagger members injector for SubMenuFragment that holds eight providers and assigns them in
 * injectMembers after rejecting a null target. The ThemeManager provider goes through
 * FragmentMembersInjector.injectDataManager. The other seven are read with get() and stored
 * directly: sessionManager gets the ConfigProvider, networkMonitor the AnalyticsManager, bus the
 * Otto Bus and eventBus the JobManager, followed by bannerManager, menuRepository and api. Unlike
 * MenuFragment's injector, this one assigns the banner straight to a field. Each injection calls
 * get() again, so the provider's scoping decides sharing.
 */
package com.norrilio.gevx2016.menu;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.menu.cache.MenuSource;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubMenuFragmentMembersInjector implements MembersInjector<SubMenuFragment> {
    private final Provider<ThemeManager> contextProvider;
    private final Provider<ConfigProvider> imageLoaderProvider;
    private final Provider<AnalyticsManager> preferencesProvider;
    private final Provider<com.squareup.otto.Bus> analyticsProvider;
    private final Provider<com.path.android.jobqueue.JobManager> eventBusProvider;
    private final Provider<BannerManager> bannerProvider;
    private final Provider<MenuSource> repositoryProvider;
    private final Provider<EventApi> apiProvider;

    public SubMenuFragmentMembersInjector(Provider<ThemeManager> contextProvider,
                                          Provider<ConfigProvider> imageLoaderProvider,
                                          Provider<AnalyticsManager> preferencesProvider,
                                          Provider<com.squareup.otto.Bus> analyticsProvider,
                                          Provider<com.path.android.jobqueue.JobManager> eventBusProvider,
                                          Provider<BannerManager> bannerProvider,
                                          Provider<MenuSource> repositoryProvider,
                                          Provider<EventApi> apiProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.bannerProvider = bannerProvider;
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Takes arguments in the same order as the constructor; all eight provider types differ, so a
     * swapped pair fails to compile.
     */
    public static MembersInjector<SubMenuFragment> create(
            Provider<ThemeManager> contextProvider,
            Provider<ConfigProvider> imageLoaderProvider,
            Provider<AnalyticsManager> preferencesProvider,
            Provider<com.squareup.otto.Bus> analyticsProvider,
            Provider<com.path.android.jobqueue.JobManager> eventBusProvider,
            Provider<BannerManager> bannerProvider,
            Provider<MenuSource> repositoryProvider,
            Provider<EventApi> apiProvider) {
        return new SubMenuFragmentMembersInjector(
                contextProvider,
                imageLoaderProvider,
                preferencesProvider,
                analyticsProvider,
                eventBusProvider,
                bannerProvider,
                repositoryProvider,
                apiProvider);
    }

    @Override
    public void injectMembers(SubMenuFragment instance) {
        // Checked before any get() call, so no provider is consulted for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectDataManager(instance, contextProvider);
        instance.sessionManager = imageLoaderProvider.get();
        instance.networkMonitor = preferencesProvider.get();
        instance.bus = analyticsProvider.get();
        // SubMenuFragment.onItemClick queues its analytics jobs on this JobManager.
        instance.eventBus = eventBusProvider.get();
        instance.bannerManager = bannerProvider.get();
        // Must be set before SubMenuFragment.onCreate builds its MenuPresenter from it.
        instance.menuRepository = repositoryProvider.get();
        instance.api = apiProvider.get();
    }
}
