package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.job.BaseJob;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.callback.JobManagerCallback;

/**
 * Callback that gives each job an application context before it runs.
 */
class JobListenerAdapter implements JobManagerCallback {
    final AppModule module;

    JobListenerAdapter(AppModule module) {
        this.module = module;
    }

    @Override
    public void a(Job job) {
        // Jobs that are not BaseJob are ignored and get no context.
        if (job instanceof BaseJob) {
            ((BaseJob) job).register(module.application.provideContext());
        }

    }
}
