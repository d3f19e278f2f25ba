/*
 * Loads one web URL record by id, reusing the copy stored in preferences. onAdded posts a stored
 * copy at once if there is one, and onRun still fetches and posts again, so a subscriber can get
 * SUCCESS twice. On success the record is stored before it is posted; on a non-2xx response FAIL
 * is posted and NetworkException is thrown.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.wrapper.WebUrlResponseWrapper;

import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;
import retrofit2.Response;

import java.io.IOException;
import java.util.HashMap;

public class WebUrlGetJob extends BaseJob {
    transient EventApi eventApi;
    transient Bus eventBus;
    transient AppPreferences appPreferences;

    /**
     * Key for both the request and the map stored in preferences.
     */
    private String webUrlId;

    public WebUrlGetJob(String id) {
        super(createParams());
        this.webUrlId = id;
    }

    private static Params createParams() {
        Params params = new Params(1);
        // Uses the same tag as AppInitializationJob, so tag-based lookups and cancels treat the
        // two jobs alike.
        params.addTags("AppInitializationJob");
        params.requireNetwork();
        return params;
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectWebUrlGetJob(this);
    }

    @Override
    public void onAdded() {
        // Runs when the job is queued; a missing map or key posts nothing and leaves the answer to
        // onRun.
        HashMap<String, WebUrlResponse> webUrlMap = appPreferences.getWebUrlMap();
        if (webUrlMap != null && webUrlMap.containsKey(webUrlId)) {
            eventBus.post(new WebUrlResponseWrapper(webUrlMap.get(webUrlId), JobStatus.SUCCESS));
        }
    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onRun() throws IOException {
        Response<WebUrlResponse> call = eventApi.getWebUrl(webUrlId).execute();

        if(!call.isSuccessful()) {
            // FAIL is posted before the throw, so listeners hear of the failure even if the job is
            // then retried.
            eventBus.post(new WebUrlResponseWrapper(null, JobStatus.FAIL));
            throw new NetworkException(call.code());
        }

        WebUrlResponse res = call.body();
        // Caches under webUrlId so a later job's onAdded can answer right away.
        appPreferences.putWebUrl(webUrlId, res);
        eventBus.post(new WebUrlResponseWrapper(res, JobStatus.SUCCESS));

    }
}
