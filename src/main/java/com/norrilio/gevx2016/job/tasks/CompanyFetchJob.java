/*
 * Fetches one company by id on the job queue and reports the outcome on the Otto bus as a
 * CompanyResponseWrapper. onRun makes a blocking Retrofit call. A successful call posts the body
 * with SUCCESS. Any other HTTP status throws NetworkException, which shouldReRunOnThrowable turns
 * into either a backoff retry or a cancel. A cancel posts a wrapper with a null company and FAIL.
 * The transient services are filled through register before the job runs.
 */
package com.norrilio.gevx2016.job.tasks;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyResponseWrapper;
import com.squareup.otto.Bus;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class CompanyFetchJob extends BaseJob {
    @Inject
    transient EventApi apiService;

    @Inject transient Bus bus;

    /**
     * The only non-transient state, and the sole argument of the getCompany call.
     */
    private String companyId;

    public CompanyFetchJob(String companyId) {
        // Network-gated and tagged by class name; no persist() call, unlike DeviceTokenPostJob,
        // PersonFetchJob and PhotoCategoriesGetJob.
        super(new Params(1).addTags("CompanyFetchJob").requireNetwork());
        this.companyId = companyId;
    }

    @Override protected void onCancel() {
        bus.post(new CompanyResponseWrapper(null,JobStatus.FAIL));
    }

    @Override public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay has a 1000 ms base and grows with runCount, so a later run waits longer
            // than an earlier one.
            RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            return retryConstraint;
        }
        return RetryConstraint.CANCEL;
    }

    @Override public void onRun() throws IOException {
        Response<Company> response =  apiService.getCompany(companyId).execute();
        if (response.isSuccessful()) {
            Company company = response.body();
            CompanyResponseWrapper wrapper = new CompanyResponseWrapper(company, JobStatus.SUCCESS);
            bus.post(wrapper);
        } else {
            // Thrown rather than posted, so an HTTP error goes through the retry check and ends,
            // if cancelled, in the FAIL post of onCancel.
            throw new NetworkException(response.code());
        }
    }

    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void onAdded() {

    }

    @Override public void register(AppComponent appComponent) {
        super.register(appComponent);
        // Sets apiService and bus; both are null until this call.
        appComponent.injectCompanyFetchJob(this);
    }
}
