/*
 * Fetches a list of page details for an id and writes each one to storage through the DataManager
 * singleton without posting anything on the bus, so callers see the data only by reading storage.
 * The job is persisted and waits for a network connection, and register injects its transient
 * fields. A non-2xx status is thrown as NetworkException, and a cancel does nothing, so failures
 * are silent to subscribers.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.PageDetail;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

public class PageDetailListGetJob extends BaseJob {

    /**
     * Injected through register like the other jobs, though this job never posts on it.
     */
    transient Bus eventBus;

    transient EventApi apiService;

    private String pageId;

    public PageDetailListGetJob(String pageId) {
        // Uses the same tag string as PageDetailGetJob, so queue lookups by that tag match jobs of
        // both classes.
        super(params("PageDetailGetJob"));
        this.pageId = pageId;
    }

    private static Params params(String id) {
        Params params = new Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The backoff doubles from 1000 ms per run; any throwable that BaseJob.shouldRetry rejects
        // cancels the job.
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000L);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel() {
    }

    @Override
    public void onRun() throws IOException, SQLException {
        Call<List<PageDetail>> call = apiService.getPages(pageId);
        Response<List<PageDetail>> response = call.execute();
        if (response.isSuccessful()) {
            List<PageDetail> items = response.body();
            // Saves one page at a time; a SQLException on one page stops the loop and leaves the
            // pages already saved in storage.
            for (PageDetail page : items) {
                DataManager.getInstance().savePageDetail(page);
            }
        } else {
            throw new NetworkException(response.code());
        }
    }

    @Override
    protected int getRetryLimit() {
        // Allows one run before the job is cancelled.
        return 1;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
}
