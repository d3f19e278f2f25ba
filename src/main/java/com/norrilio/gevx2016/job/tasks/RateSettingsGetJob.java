/*
 * Loads the rate settings of an event, saves the whole list to AppPreferences, and posts its first
 * element on the bus marked SUCCESS. A non-2xx status throws NetworkException for the retry check,
 * and a cancel posts a fresh response marked FAIL. When ValidationUtils.isEmpty reports the list
 * empty, the job finishes with nothing saved and nothing posted.
 */
package com.norrilio.gevx2016.job.tasks;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class RateSettingsGetJob extends BaseJob {

    @Inject transient EventApi apiService;
    @Inject transient Bus bus;
    @Inject transient AppPreferences appPrefs;

    private  String eventId;

    public RateSettingsGetJob(String eventId) {
        // Shares the "ConfigJob" tag with EventConfigGetJob, so a queue action by that tag reaches
        // both.
        super(new Params(1).addTags("ConfigJob").requireNetwork());
        this.eventId = eventId;
    }

    /**
     * On cancel the job posts a RateSettingsResponse, so FAIL
     * reaches the subscribers of RateSettingsResponse.
     */
    @Override protected void onCancel() {
        RateSettingsResponse data = new RateSettingsResponse();
        data.setResponseStatus(JobStatus.FAIL);
        bus.post(data);
    }

    @Override public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay base is 500 ms, the same as EventConfigGetJob, and it grows with runCount.
            RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 500);
            return retryConstraint;
        }
        return RetryConstraint.CANCEL;
    }

    @Override public void onRun() throws IOException {
        Response<List<RateSettingsResponse>> apiResponse =  apiService.getRateSettings(eventId).execute();
        if (apiResponse.isSuccessful()) {
            List<RateSettingsResponse> data = apiResponse.body();

            if (!ValidationUtils.isEmpty(data)) {
                // Only the first element is marked and posted. For a three-item list, item 0 is
                // posted and all three items are saved.
                RateSettingsResponse response = data.get(0);
                // update status
                response.setResponseStatus(JobStatus.SUCCESS);

                // Saved before the post, so the full list is already in preferences when
                // subscribers get the event.
                appPrefs.setRateSettings(data);
                bus.post(response);
            }
        } else {
            // Thrown instead of posted, so FAIL reaches subscribers only through onCancel.
            throw new NetworkException(apiResponse.code());
        }
    }

    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void onAdded() {

    }

    @Override public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectRateSettingsGetJob(this);
    }
}
