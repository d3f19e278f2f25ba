/*
 * Fetches the floor plans for one id through EventApi, stores them in AppPreferences and posts
 * them on the Otto bus as a FloorPlanResponseWrapper with SUCCESS. A non-2xx reply does not throw.
 * It posts the cached plans with FAIL, which is the same event onCancel sends, so subscribers get
 * cached data on both failure paths. Only an IOException from the call reaches
 * shouldReRunOnThrowable, which then backs off or cancels. The transient bus, api and mapCache
 * fields are filled by register before onRun uses them.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.FloorPlanResponseWrapper;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.MapResponse;

import java.io.IOException;
import java.util.List;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Response;

public class FloorPlanGetJob extends BaseJob{

    /**
     * The only field that is not transient, so it is the only state carried if the job is
     * serialized; it is passed unchanged to getMaps.
     */
    private String floorPlanId;
    transient Bus bus;
    transient EventApi api;
    transient AppPreferences mapCache;

    public FloorPlanGetJob(String id) {
        super(createParams());

        this.floorPlanId = id;
    }

    private static Params createParams() {
        // Priority 1. The tag lets the queue find or cancel jobs of this type, and requireNetwork
        // holds the job until a connection is available.
        Params params = new Params(1);
        params.addTags("FloorPlanGetJob");
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {

    }

    /**
     * Uses the base class's throwable check to choose between the two RetryConstraint results; runCount and
     * 1000 are passed on unchanged.
     */
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // 1000 is the base delay in milliseconds, which the backoff scales by runCount.
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    protected void onCancel() {
        bus.post(new FloorPlanResponseWrapper(mapCache.getFloorPlans(), JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        // execute() runs synchronously on the job thread, so a transport failure throws
        // IOException here and the code below is skipped.
        Response<List<MapResponse>> response = api.getMaps(floorPlanId).execute();
        if (response.isSuccessful()) {
            List<MapResponse> floorPlans = response.body();
            FloorPlanResponseWrapper wrapper = new FloorPlanResponseWrapper(floorPlans, JobStatus.SUCCESS);
            // The cache is written before the post, so a subscriber that reads AppPreferences on
            // receipt already sees the new list.
            mapCache.setFloorPlans(floorPlans);
            bus.post(wrapper);
        } else {
            // fall back to the cached floor plans
            bus.post(new FloorPlanResponseWrapper(mapCache.getFloorPlans(), JobStatus.FAIL));
        }
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);

        appComponent.inject(this);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }



}
