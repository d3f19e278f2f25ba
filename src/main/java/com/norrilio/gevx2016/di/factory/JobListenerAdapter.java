package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.job.BaseJob;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.di.DependencyInjector;

/**
 * Injector that gives each job the application's component before it runs.
 */
class JobListenerAdapter implements DependencyInjector {
    final AppModule module;

    JobListenerAdapter(AppModule module) {
        this.module = module;
    }

    @Override
    public void inject(Job job) {
        // Jobs that are not BaseJob are ignored and get no component.
        if (job instanceof BaseJob) {
            ((BaseJob) job).register(module.application.getComponent());
        }

    }
}
