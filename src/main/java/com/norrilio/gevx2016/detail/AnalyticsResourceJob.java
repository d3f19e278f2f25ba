/*
 * Background job that opens an analytics screen by name and section: onRun passes both to
 * ScreenResourceNames, which builds and loads the matching Screen. Its Params ask for persistence
 * and a network connection. register must run before onRun so that screenNames is injected.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class AnalyticsResourceJob extends BaseJob {
    /**
     * transient keeps this field out of Java serialization, so its value comes from register
     * rather than from saved state.
     */
    @Inject
    transient ScreenResourceNames screenNames;

    private final String screenName;

    private final String sectionName;

    public AnalyticsResourceJob(String screenName, String sectionName) {
        super(createJob());

        this.screenName = screenName;
        this.sectionName = sectionName;
    }

    private static Params createJob() {
        Params job = new Params(1);
        job.addTags("AnalyticsResourceJob");

        job.persist();

        job.requireNetwork();

        return job;
    }

    @Override
    public void register(AppComponent analytics) {
        super.register(analytics);

        analytics.injectAnalyticsResourceJob(this);
    }

    @Override
    public void onRun() {
        screenNames.openScreen(screenName, sectionName);
    }

    @Override
    protected void onCancel() {}

    @Override
    public void onAdded() {}

}
