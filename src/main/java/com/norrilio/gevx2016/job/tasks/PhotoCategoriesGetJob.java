/*
 * Loads the photo categories for a user id and posts a CategoryData on the bus. A non-2xx response
 * is answered here with an empty category list and FAIL instead of an exception. So only an
 * exception from the call itself goes to shouldReRunOnThrowable. A cancel posts the same
 * empty-list FAIL shape, so on failure subscribers get a non-null list. The job is persisted and
 * needs network.
 */
package com.norrilio.gevx2016.job.tasks;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.gallery.data.CategoryData;
import com.norrilio.gevx2016.gallery.model.Category;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class PhotoCategoriesGetJob extends BaseJob {

    @Inject
    transient EventApi apiService;

    @Inject transient Bus bus;

    /**
     * Sent as the only argument of the categories call and kept in the persisted job.
     */
    private String userId;

    public PhotoCategoriesGetJob(String userId) {
        super(new Params(1).addTags("PhotoCategoriesGetJob").requireNetwork().persist());
        this.userId = userId;
    }

    @Override protected void onCancel() {
        // send cancelled status
        CategoryData categoryData = new CategoryData();
        // An empty list rather than null, matching the failure branch of onRun.
        categoryData.setCategories(new ArrayList<Category>());

        categoryData.setJob(JobStatus.FAIL);
        bus.post(categoryData);
    }

    @Override public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            return retryConstraint;
        }
        return RetryConstraint.CANCEL;
    }

    @Override public void onRun() throws IOException {
        final Call<List<Category>> getAlbumCall = apiService.getPhotoCategories(userId);
        // A blocking call. An IOException skips both posts below and goes to the retry check.
        Response<List<Category>> orgResponse = getAlbumCall.execute();
        if (orgResponse.isSuccessful()) {
            // Posted as is. A successful response with no body posts SUCCESS with null categories.
            List<Category> organizations = orgResponse.body();
            CategoryData categoryData = new CategoryData();
            categoryData.setCategories(organizations);
            categoryData.setJob(JobStatus.SUCCESS);
            bus.post(categoryData);
        } else {
            // send failed status
            CategoryData categoryData = new CategoryData();
            categoryData.setCategories(new ArrayList<Category>());
            categoryData.setJob(JobStatus.FAIL);
            bus.post(categoryData);
        }
    }

    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void onAdded() {

    }

    @Override public void register(AppComponent appComponent) {
        super.register(appComponent);
        // Fills apiService and bus; both are null until this runs.
        appComponent.injectPhotoCategoriesGetJob(this);
    }
}
