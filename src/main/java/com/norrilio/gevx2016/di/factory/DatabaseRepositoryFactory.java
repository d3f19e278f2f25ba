/*
 * Builds the FeaturedContract binding from an ActigageRoomDatabase, AppPreferences,
 * ExecutorProvider and UpdateTracker, each pulled from its provider when get() runs and passed to
 * AppModule.provideFeaturedContract. Each call to get() calls the module again, and whether the
 * same instance comes back depends on the module and on any scoping wrapper around this factory.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import com.norrilio.gevx2016.injection.FeaturedContract;
import com.norrilio.gevx2016.web.UpdateTracker;
import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseRepositoryFactory implements Factory<FeaturedContract> {
    private final AppModule component;
    private final Provider<ActigageRoomDatabase> database;
    private final Provider<AppPreferences> eventBus;
    private final Provider<ExecutorProvider> navigator;
    private final Provider<UpdateTracker> clock;

    public DatabaseRepositoryFactory(AppModule component, Provider<ActigageRoomDatabase> database, Provider<AppPreferences> eventBus, Provider<ExecutorProvider> navigator, Provider<UpdateTracker> clock) {
        this.component = component;
        this.database = database;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.clock = clock;
    }

    public static Factory<FeaturedContract> create(AppModule component, Provider<ActigageRoomDatabase> database, Provider<AppPreferences> eventBus, Provider<ExecutorProvider> navigator, Provider<UpdateTracker> clock) {
        return new DatabaseRepositoryFactory(component, database, eventBus, navigator, clock);
    }

    @Override
    public FeaturedContract get() {
        // Providers are read in argument order: database, eventBus, navigator, clock; if one of
        // them throws, the module is not called.
        FeaturedContract featuredContract = component.provideFeaturedContract(database.get(), eventBus.get(), navigator.get(), clock.get());
        // A null from the module becomes a NullPointerException here.
        FeaturedContract contract = Preconditions.checkNotNull(featuredContract, "Cannot return null from a non-@Nullable @Provides method");
        return contract;
    }
}
