/*
 * Implements Dagger's MembersInjector for PhotoListingPagerFragment. It keeps one Provider per
 * dependency, and injectMembers pulls a value from each and writes it into the fragment's fields,
 * with the theme handled by FragmentMembersInjector.injectDataManager.
 * PhotoListingPagerFragment.onCreate triggers this through the component before it builds its
 * presenter from photoRepository. create is a static factory equal to calling the constructor.
 */
package com.norrilio.gevx2016.photos.fragments;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;

public final class PhotoListingPagerFragment_MembersInjector
        implements dagger.MembersInjector<PhotoListingPagerFragment> {
    /**
     * Providers are kept rather than values, so each field gets whatever get returns at injection
     * time.
     */
    private final javax.inject.Provider<ThemeManager> appStateProvider;
    private final javax.inject.Provider<ConfigProvider> preferencesProvider;
    private final javax.inject.Provider<AnalyticsManager> sessionProvider;
    private final javax.inject.Provider<com.squareup.otto.Bus> analyticsProvider;
    private final javax.inject.Provider<PhotoSource> photoRepositoryProvider;

    public PhotoListingPagerFragment_MembersInjector(javax.inject.Provider<ThemeManager> appStateProvider,
                                                     javax.inject.Provider<ConfigProvider> preferencesProvider,
                                                     javax.inject.Provider<AnalyticsManager> sessionProvider,
                                                     javax.inject.Provider<com.squareup.otto.Bus> analyticsProvider,
                                                     javax.inject.Provider<PhotoSource> photoRepositoryProvider) {
        this.appStateProvider = appStateProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
    }

    @Override
    public void injectMembers(PhotoListingPagerFragment instance) {
        if (instance == null) {
            // A null target fails at once instead of at the first field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectDataManager(instance, appStateProvider);
        instance.sessionManager = this.preferencesProvider.get();
        instance.networkMonitor = this.sessionProvider.get();
        instance.bus = this.analyticsProvider.get();
        // photoRepository must be set here before the fragment constructs PhotosPresenter in
        // onCreate.
        instance.photoRepository = this.photoRepositoryProvider.get();
        // sessionProvider is asked twice, for networkMonitor and userSession; Provider.get may
        // hand back separate instances unless the binding is scoped.
        instance.userSession = this.sessionProvider.get();
    }

    public static dagger.MembersInjector<PhotoListingPagerFragment> create(
            javax.inject.Provider<ThemeManager> appStateProvider,
            javax.inject.Provider<ConfigProvider> preferencesProvider,
            javax.inject.Provider<AnalyticsManager> sessionProvider,
            javax.inject.Provider<com.squareup.otto.Bus> analyticsProvider,
            javax.inject.Provider<PhotoSource> photoRepositoryProvider) {
        return new PhotoListingPagerFragment_MembersInjector(
                appStateProvider, preferencesProvider, sessionProvider,
                analyticsProvider, photoRepositoryProvider);
    }
}
