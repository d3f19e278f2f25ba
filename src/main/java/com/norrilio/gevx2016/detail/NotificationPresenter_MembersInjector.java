/*
 * Dagger members injector for NotificationPresenter that stores two providers and, on each
 * injectMembers call, fetches tracker and notificationService from them; load() needs both set
 * before it runs.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.notifications.NotificationsService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector
        implements MembersInjector<NotificationPresenter> {
    private final Provider<AnalyticsManager> trackerProvider;
    private final Provider<NotificationsService> notificationServiceProvider;

    public NotificationPresenter_MembersInjector(
            Provider<AnalyticsManager> trackerProvider,
            Provider<NotificationsService> notificationServiceProvider) {
        this.trackerProvider = trackerProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    /**
     * Factory that wraps the constructor and returns the MembersInjector interface.
     */
    public static MembersInjector<NotificationPresenter> create(
            Provider<AnalyticsManager> trackerProvider,
            Provider<NotificationsService> notificationServiceProvider) {
        return new NotificationPresenter_MembersInjector(
                trackerProvider, notificationServiceProvider);
    }

    @Override
    public void injectMembers(NotificationPresenter instance) {
        // A null target throws NullPointerException before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injectMembers call runs get() anew on both providers.
        instance.tracker = trackerProvider.get();
        instance.notificationService = notificationServiceProvider.get();
    }

}
