package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.job.BaseJob;
import d.f.a.a.b_2;
import d.f.a.a.c.a_2;

/**
 * Callback that gives each job an application context before it runs.
 */
class JobListenerAdapter implements a_2 {
    final AppModule module;

    JobListenerAdapter(AppModule module) {
        this.module = module;
    }

    @Override
    public void a(b_2 job) {
        // Jobs that are not BaseJob are ignored and get no context.
        if (job instanceof BaseJob) {
            ((BaseJob) job).register(module.application.provideContext());
        }

    }
}
