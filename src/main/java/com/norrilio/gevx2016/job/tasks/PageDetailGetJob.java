/*
 * Loads one page's detail by id as a persisted, network-requiring job. It logs each step under the
 * WEB_PAGE_JOB tag, posts the detail on the bus and then stores it through the DataManager
 * singleton. register injects the transient bus and API first. The blocking Retrofit call's
 * IOException, a storage SQLException and a NetworkException for any non-2xx status all go to
 * shouldReRunOnThrowable. A cancel logs and posts a FAIL wrapper holding null.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.PageDetail;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.wrapper.PageDetailWrapper;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.sql.SQLException;

public class PageDetailGetJob extends BaseJob {

    transient Bus eventBus;

    transient EventApi apiService;

    /**
     * Serialized with the job, so a restored job asks for the same page.
     */
    private String pageId;

    public PageDetailGetJob(String pageId) {
        super(params("PageDetailGetJob"));
        this.pageId = pageId;
    }

    /**
     * Tag, persistence and the network rule match those the other jobs in this package use.
     */
    private static Params params(String id) {
        Params params = new Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The wait doubles from 1000 ms per run, so runCount 2 waits 2000 ms; a throwable that
        // BaseJob.shouldRetry rejects cancels the job.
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
        Logger.logDebug("WEB_PAGE_JOB", "Cancel");
        // Subscribers tell a failure from success by the FAIL status; the detail is null.
        eventBus.post(new PageDetailWrapper(null, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException, SQLException {
        Call<PageDetail> call = apiService.getPage(pageId);

        // Logged before execute, so the page id is visible even when the call throws.
        Logger.logDebug("WEB_PAGE_JOB", "requestPageDetail: " + pageId);

        Response<PageDetail> response = call.execute();
        if (response.isSuccessful()) {
            PageDetail detail = response.body();
            Logger.logDebug("WEB_PAGE_JOB", "succsess: " + response);
            // Posted before storage, so a SQLException from savePageDetail still leaves
            // subscribers with the fresh detail, and that SQLException then goes to the retry
            // decision.
            eventBus.post(new PageDetailWrapper(detail, JobStatus.SUCCESS));
            DataManager.getInstance().savePageDetail(detail);
        } else {
            // The message is only logged; the status code alone travels in the exception.
            Logger.logDebug("WEB_PAGE_JOB", "NETWORK FAIL: " + response.message());
            throw new NetworkException(response.code());
        }
    }

    @Override
    protected int getRetryLimit() {
        // Allows one run, after which the queue cancels the job and onCancel reports the failure.
        return 1;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
}
