/*
 * Dagger members injector for PhotoDetailActivity. create builds it from a supertype injector and
 * four providers. injectMembers first lets the supertype injector fill the inherited fields, then
 * assigns photoGroupRepository, analyticsTracker, userLogService and userSession3 from a get() on
 * each provider. The providers are kept for the injector's whole life, so each injection asks them
 * again. Whether that returns a shared object or a new one depends on how each provider is bound.
 */
package com.norrilio.gevx2016.photos.activity;

import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.ExecutorProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the photo pager's fields after the shared activity fields.
 */
public final class PhotoDetailActivity_MembersInjector implements MembersInjector<PhotoDetailActivity> {
    private final MembersInjector<? super PhotoDetailActivity> supertypeInjector;
    private final Provider<PhotoSource> photoGroupRepositoryProvider;
    /**
     * Provides the ExecutorProvider assigned to analyticsTracker; the field keeps this name.
     */
    private final Provider<ExecutorProvider> analyticsTrackerProvider;
    private final Provider<JobScheduler> userLogServiceProvider;
    private final Provider<Session2> userSession3Provider;

    public PhotoDetailActivity_MembersInjector(MembersInjector<? super PhotoDetailActivity> supertypeInjector,
            Provider<PhotoSource> photoGroupRepositoryProvider,
            Provider<ExecutorProvider> analyticsTrackerProvider,
            Provider<JobScheduler> userLogServiceProvider, Provider<Session2> userSession3Provider) {
        // Only stores the references; no provider is called until injectMembers runs.
        this.supertypeInjector = supertypeInjector;
        this.photoGroupRepositoryProvider = photoGroupRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userLogServiceProvider = userLogServiceProvider;
        this.userSession3Provider = userSession3Provider;
    }

    /**
     * Builds a new injector on every call; nothing is cached between calls.
     */
    public static MembersInjector<PhotoDetailActivity> create(MembersInjector<? super PhotoDetailActivity> supertypeInjector,
            Provider<PhotoSource> photoGroupRepositoryProvider,
            Provider<ExecutorProvider> analyticsTrackerProvider,
            Provider<JobScheduler> userLogServiceProvider, Provider<Session2> userSession3Provider) {
        return new PhotoDetailActivity_MembersInjector(supertypeInjector, photoGroupRepositoryProvider,
                analyticsTrackerProvider, userLogServiceProvider, userSession3Provider);
    }

    @Override
    public void injectMembers(PhotoDetailActivity instance) {
        // A null target fails here, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are filled first, so they are already set by the time this class's
        // fields are assigned.
        supertypeInjector.injectMembers(instance);
        // Each get() runs now. If one throws, the fields before it stay set and the later ones
        // stay unset.
        instance.photoGroupRepository = photoGroupRepositoryProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.userLogService = userLogServiceProvider.get();
        instance.userSession3 = userSession3Provider.get();
    }
}
