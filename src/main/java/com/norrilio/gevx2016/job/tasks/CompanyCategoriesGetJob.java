/*
 * Fetches an event's company categories for either the exhibitor page or the sponsor page and
 * posts the result on the Otto bus as a CompanyCategoryResponseWrapper tagged with the source
 * type. The job is persisted and grouped under one id, so these jobs run one at a time. The
 * transient api and bus are not saved with the job, so register must set them before onRun or
 * onCancel uses them. A successful response posts SUCCESS with the list. An unsuccessful status
 * throws NetworkException, and a cancelled job posts FAIL.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.model.CompanyCategoryResponseWrapper;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

public class CompanyCategoriesGetJob extends BaseJob {
    private String eventId;
    private String sourceType;

    /**
     * Transient, so it is not stored with the persisted job and is set only through register.
     */
    transient EventApi api;

    transient Bus bus;

    public CompanyCategoriesGetJob(String eventId, String sourceType) {
        super(createParams("CompanyCategoriesGetJob"));
        this.eventId = eventId;
        this.sourceType = sourceType;
    }

    private static Params createParams(String groupId) {
        Params params = new Params(1);
        params.groupBy(groupId);
        params.persist();
        params.requireNetwork();
        return params;
    }

    @Override
    public void onAdded() {

    }

    /**
     * Retryable failures are rerun with an exponential backoff that grows from a 1000 ms base. A
     * 4xx NetworkException cancels the job, which leads to onCancel posting FAIL.
     */
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        if (shouldRetry(cause)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected void onCancel() {
        // The failure is posted as a category wrapper, tagged with the source type.
        CompanyCategoryResponseWrapper responseWrapper = new CompanyCategoryResponseWrapper();
        responseWrapper.setSourceType(sourceType);
        responseWrapper.setResponseStatus(JobStatus.FAIL);
        bus.post(responseWrapper);
    }

    @Override
    public void onRun() throws IOException {
        Call<List<CompanyCategory>> call = api.getCompanyCategories(eventId);
        // The source type is compared case-insensitively against the exhibitor and sponsor
        // resource names. Any other value throws IllegalArgumentException before the request
        // executes, and shouldRetry counts that exception as retryable.
        if (!sourceType.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.EXHIBITORS.getResourceName()) &&
                !sourceType.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName())) {
            throw new IllegalArgumentException("Must either be of type SupportedResourcePage.SPONSOR or SupportedResourcePage.EXHIBITOR");
        }
        Response<List<CompanyCategory>> response = call.execute();
        if (!response.isSuccessful()) {
            throw new NetworkException(response.code());
        }

        List<CompanyCategory> categories = response.body();
        // Wrap it inside a Wrapper object to know which type are we storing the info for.
        CompanyCategoryResponseWrapper responseWrapper = new CompanyCategoryResponseWrapper();
        responseWrapper.setCompanyCategories(categories);
        responseWrapper.setSourceType(sourceType);
        responseWrapper.setResponseStatus(JobStatus.SUCCESS);
        bus.post(responseWrapper);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.inject(this);
    }

}
