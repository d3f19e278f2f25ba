/*
 * Dagger members injector that fills a PhotosGridFragment's fields from five providers. The
 * ThemeManager provider is handed to FragmentMembersInjector.injectDataManager, and each other
 * provider's get() result is written straight into a fragment field. The providers are fixed at
 * construction, and every injectMembers call asks them again, so whether a field receives a shared
 * or a new object depends on each provider's scope.
 */
package com.norrilio.gevx2016.photos.fragments;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotosGridFragmentMembersInjector implements MembersInjector<PhotosGridFragment>
{
    private final Provider<ThemeManager> appSessionProvider;

    private final Provider<ConfigProvider> preferencesProvider;

    private final Provider<AnalyticsManager> deviceInfoProvider;

    /**
     * Holds whatever com.squareup.otto.Bus provides; it is assigned to the fragment's bus field.
     */
    private final Provider<com.squareup.otto.Bus> imageLoaderProvider;

    private final Provider<PhotoSource> photoRepositoryProvider;

    public PhotosGridFragmentMembersInjector(Provider<ThemeManager> appSessionProvider,
                                             Provider<ConfigProvider> preferencesProvider,
                                             Provider<AnalyticsManager> deviceInfoProvider,
                                             Provider<com.squareup.otto.Bus> imageLoaderProvider,
                                             Provider<PhotoSource> photoRepositoryProvider)
    {
        this.appSessionProvider = appSessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
    }

    /**
     * Static factory that only wraps the constructor and returns the injector under its
     * MembersInjector interface.
     */
    public static MembersInjector<PhotosGridFragment> create(Provider<ThemeManager> appSessionProvider, Provider<ConfigProvider> preferencesProvider, Provider<AnalyticsManager> deviceInfoProvider, Provider<com.squareup.otto.Bus> imageLoaderProvider, Provider<PhotoSource> photoRepositoryProvider)
    {
        return new PhotosGridFragmentMembersInjector(appSessionProvider, preferencesProvider, deviceInfoProvider, imageLoaderProvider, photoRepositoryProvider);
    }

    @Override
    public void injectMembers(PhotosGridFragment instance)
    {
        // Null is rejected before any provider is asked for a value, so a failed call fetches
        // nothing.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields are filled first through FragmentMembersInjector, which receives
        // the provider itself rather than a value; the fragment's own fields follow.
        FragmentMembersInjector.injectDataManager(instance, appSessionProvider);
        // Field names and provider names do not match: sessionManager receives ConfigProvider,
        // networkMonitor receives AnalyticsManager.
        instance.sessionManager = preferencesProvider.get();
        instance.networkMonitor = deviceInfoProvider.get();
        instance.bus = imageLoaderProvider.get();
        instance.photoRepository = photoRepositoryProvider.get();
    }
}
