/*
 * Downloads the menus for a venue, posts them on the bus wrapped with SUCCESS, then saves each
 * menu's items through the DataManager singleton. Unlike the other jobs here it is not persisted,
 * so it lives only in the running queue. The bus and API fields are injected through register.
 * Non-2xx responses are thrown as NetworkException for the retry decision, and a cancel posts a
 * FAIL wrapper holding null menus.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.wrapper.MenusResponseWrapper;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;

public class MenusGetJob extends BaseJob {

    transient Bus eventBus;

    transient EventApi apiService;

    private String venueId;

    public MenusGetJob(String venueId) {
        // Without persist the job is not written to disk, so a pending menu fetch is lost if the
        // process ends.
        super(new Params(1).addTags("MenusGetJob").requireNetwork());
        this.venueId = venueId;
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The backoff doubles from 1000 ms, so runCount 3 gives 4000 ms; a throwable that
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
        eventBus.post(new MenusResponseWrapper(null, JobStatus.FAIL));
    }

    @Override
    public void onRun() throws IOException {
        Call<ArrayList<MenusResponse>> call = apiService.getMenus(venueId);
        Response<ArrayList<MenusResponse>> response = call.execute();
        if (response.isSuccessful()) {
            ArrayList<MenusResponse> items = response.body();
            // Posting comes before saving, so subscribers can get the menus before the storage
            // writes finish.
            eventBus.post(new MenusResponseWrapper(items, JobStatus.SUCCESS));
            for (MenusResponse menus : items) {
                // Saves one batch per menu; two menus in the response mean two calls.
                DataManager.getInstance().saveMenuItems(menus.getItems(), null);
            }
        } else {
            throw new NetworkException(response.code());
        }
    }

    @Override
    protected int getRetryLimit() {
        // Allows one run before the queue gives up and calls onCancel.
        return 1;
    }

    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
}
