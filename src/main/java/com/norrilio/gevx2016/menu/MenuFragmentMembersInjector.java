/*
 * A Dagger members injector that fills MenuFragment's inherited fields from five providers.
 * injectMembers rejects a null target, then assigns in a fixed order. The ThemeManager provider
 * goes to FragmentMembersInjector.injectDataManager. Three fields are set directly from get(). The
 * banner provider goes to BaseContentFragmentMembersInjector.injectBanner. Each injection calls
 * get() again, so the provider's own scoping decides whether fragments share an instance.
 */
package com.norrilio.gevx2016.menu;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MenuFragmentMembersInjector implements MembersInjector<MenuFragment> {

    private final Provider<ThemeManager> contextProvider;

    private final Provider<ConfigProvider> imageLoaderProvider;

    private final Provider<AnalyticsManager> preferencesProvider;

    private final Provider<com.squareup.otto.Bus> analyticsProvider;

    private final Provider<BannerManager> bannerProvider;

    public MenuFragmentMembersInjector(Provider<ThemeManager> contextProvider,
                                       Provider<ConfigProvider> imageLoaderProvider,
                                       Provider<AnalyticsManager> preferencesProvider,
                                       Provider<com.squareup.otto.Bus> analyticsProvider, Provider<BannerManager> bannerProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.bannerProvider = bannerProvider;
    }

    /**
     * Takes arguments in the same order as the constructor; all five provider types differ, so
     * passing them out of order fails to compile.
     */
    public static MembersInjector<MenuFragment> create(
            Provider<ThemeManager> contextProvider,
            Provider<ConfigProvider> imageLoaderProvider,
            Provider<AnalyticsManager> preferencesProvider,
            Provider<com.squareup.otto.Bus> analyticsProvider, Provider<BannerManager> bannerProvider) {
        return new MenuFragmentMembersInjector(
                contextProvider,
                imageLoaderProvider,
                preferencesProvider,
                analyticsProvider,
                bannerProvider);
    }

    @Override
    public void injectMembers(MenuFragment instance) {
        // The null check comes first, so no provider is queried when there is no target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectDataManager(instance, contextProvider);
        // sessionManager receives the ConfigProvider, networkMonitor the AnalyticsManager, and bus
        // the Otto Bus.
        instance.sessionManager = imageLoaderProvider.get();
        instance.networkMonitor = preferencesProvider.get();
        instance.bus = analyticsProvider.get();
        BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    }
}
