package com.norrilio.gevx2016.photos.fragments;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;

/**
 * Fills the pager fragment's injected fields from providers.
 */
public final class PhotoListingPagerFragment_MembersInjector
        implements e.b_2<PhotoListingPagerFragment> {
    private final g.a.a_2<ThemeManager> appStateProvider;
    private final g.a.a_2<AppConfig> preferencesProvider;
    private final g.a.a_2<AnalyticsManager> sessionProvider;
    private final g.a.a_2<d.g.a.d_2> analyticsProvider;
    private final g.a.a_2<PhotoSource> photoRepositoryProvider;

    public PhotoListingPagerFragment_MembersInjector(g.a.a_2<ThemeManager> appStateProvider,
                                                     g.a.a_2<AppConfig> preferencesProvider,
                                                     g.a.a_2<AnalyticsManager> sessionProvider,
                                                     g.a.a_2<d.g.a.d_2> analyticsProvider,
                                                     g.a.a_2<PhotoSource> photoRepositoryProvider) {
        this.appStateProvider = appStateProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
    }

    @Override
    public void injectMembers(PhotoListingPagerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectDataManager(instance, appStateProvider);
        // preferencesProvider goes into sessionManager and sessionProvider into networkMonitor;
        // the names do not match the targets.
        instance.sessionManager = this.preferencesProvider.get();
        instance.networkMonitor = this.sessionProvider.get();
        instance.bus = this.analyticsProvider.get();
        instance.photoRepository = this.photoRepositoryProvider.get();
        // Calls sessionProvider again for userSession; it may or may not be the same instance as
        // networkMonitor.
        instance.userSession = this.sessionProvider.get();
    }

    public static e.b_2<PhotoListingPagerFragment> create(
            g.a.a_2<ThemeManager> appStateProvider,
            g.a.a_2<AppConfig> preferencesProvider,
            g.a.a_2<AnalyticsManager> sessionProvider,
            g.a.a_2<d.g.a.d_2> analyticsProvider,
            g.a.a_2<PhotoSource> photoRepositoryProvider) {
        return new PhotoListingPagerFragment_MembersInjector(
                appStateProvider, preferencesProvider, sessionProvider,
                analyticsProvider, photoRepositoryProvider);
    }
}
