/*
 * Supplies a JobManager to the dependency graph by asking the held AppModule for one on every
 * get() call. A null result is rejected. The constructor and create only store the module.
 */
package com.norrilio.gevx2016.di.factory;

import com.path.android.jobqueue.JobManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * AnalyticsTracker之类创建
 */
public final class CoreServiceFactory implements Factory<JobManager> {
    private final AppModule module;

    public CoreServiceFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<JobManager> create(AppModule module) {
        return new CoreServiceFactory(module);
    }

    @Override
    public JobManager get() {
        return Preconditions.checkNotNull(module.provideNotificationClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
