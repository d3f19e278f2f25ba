/*
 * Produces the PhotoSource binding by collecting a JobScheduler, PhotoLoader, UpdateTracker and
 * AppPreferences from their providers and passing them to AppModule.providePhotoSource.
 * Dependencies are resolved only when get() is called, and each call repeats both the provider
 * lookups and the module call.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.gallery.repository.PhotoLoader;
import com.norrilio.gevx2016.gallery.repository.PhotoSource;
import com.norrilio.gevx2016.web.UpdateTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StateMachineFactory implements Factory<PhotoSource> {
    private final AppModule component;
    private final Provider<JobScheduler> dataSource;
    private final Provider<PhotoLoader> settings;
    private final Provider<UpdateTracker> clock;
    private final Provider<AppPreferences> eventBus;

    public StateMachineFactory(AppModule component, Provider<JobScheduler> dataSource, Provider<PhotoLoader> settings, Provider<UpdateTracker> clock, Provider<AppPreferences> eventBus) {
        this.component = component;
        this.dataSource = dataSource;
        this.settings = settings;
        this.clock = clock;
        this.eventBus = eventBus;
    }

    public static Factory<PhotoSource> create(AppModule component, Provider<JobScheduler> dataSource, Provider<PhotoLoader> settings, Provider<UpdateTracker> clock, Provider<AppPreferences> eventBus) {
        return new StateMachineFactory(component, dataSource, settings, clock, eventBus);
    }

    @Override
    public PhotoSource get() {
        // Java evaluates these arguments left to right, so dataSource is read first and eventBus
        // last; an exception from an earlier provider skips the rest.
        PhotoSource photoSource = component.providePhotoSource(dataSource.get(), settings.get(), clock.get(), eventBus.get());
        // A null from providePhotoSource fails here with a NullPointerException.
        PhotoSource source = Preconditions.checkNotNull(photoSource, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
