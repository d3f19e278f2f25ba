/*
 * Loads the sponsor companies of one event and posts them on the bus as a SponsorsResponseWrapper
 * around a CompaniesResponseWrapper. onRun executes getSponsors synchronously. A 2xx reply is
 * wrapped with SUCCESS, while any other code throws NetworkException and goes to
 * shouldReRunOnThrowable. onCancel posts the same pair of wrappers with a null list. eventId is a
 * plain field set by the constructor, and api and bus are transient and filled by register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.CompaniesResponseWrapper;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.SponsorsResponseWrapper;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class SponsorsGetJob extends BaseJob {
    private String eventId;
    transient EventApi api;
    transient Bus bus;

    public SponsorsGetJob(String eventId) {
        // The queue tag is SponsorGetJob, not the class name, so any code matching on the tag must
        // use that exact string.
        super(createParams("SponsorGetJob"));
        this.eventId = eventId;
    }
    private static Params createParams(String jobTag) {
        Params params = new Params(1);
        params.addTags(jobTag);
        params.requireNetwork();
        return params;
    }


    @Override
    public void onAdded() {
    }


    @Override
    protected void onCancel() {
        CompaniesResponseWrapper companiesWrapper = new CompaniesResponseWrapper(null);
        SponsorsResponseWrapper sponsorResWrapper = new SponsorsResponseWrapper(companiesWrapper);
        // The outer status is copied from the inner wrapper, which was given none here, so it
        // carries that wrapper's default.
        sponsorResWrapper.setResponseStatus(companiesWrapper.getResponseStatus());
        bus.post(sponsorResWrapper);
    }

    @Override
    public void onRun() throws IOException {
        List<Company> sponsors = null;
        CompaniesResponseWrapper companiesWrapper;
        Call<List<Company>> networkCall;
        networkCall = api.getSponsors(eventId);
        Response<List<Company>> response = networkCall.execute();
        if(response.isSuccessful()) {
            sponsors = response.body();
        } else {
            throw new NetworkException(response.code());
        }
        companiesWrapper = new CompaniesResponseWrapper(sponsors);
        // Status is set only on the inner wrapper before it is wrapped; unlike onCancel, the outer
        // wrapper's status is not set here.
        companiesWrapper.setResponseStatus(JobStatus.SUCCESS);
        SponsorsResponseWrapper sponsorResWrapper = new SponsorsResponseWrapper(companiesWrapper);
        bus.post(sponsorResWrapper);
    }
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        // Retry when the base job allows it, otherwise cancel.
        return (shouldRetry(cause)
                ?
                RetryConstraint.createExponentialBackoff(runCount, 1000L)
                :
                RetryConstraint.CANCEL);
    }
    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
