/*
 * Downloads the photo list for an event and posts it on the Otto bus as a PhotoBundle marked
 * SUCCESS or FAIL. Unlike the exhibitor and featured-item jobs, onRun turns both a non-success
 * response and an IOException into a FAIL bundle with an empty list instead of throwing. So the
 * backoff in shouldReRunOnThrowable and the FAIL posted by onCancel only come into play for other
 * throwables escaping onRun. register refills the transient API and bus fields after the persisted
 * job is restored.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.data.PhotoBundle;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotosGetJob extends BaseJob {

    public PhotosGetJob(String eventId) {
        super(createParams("PhotosGetJob"));
        this.eventId = eventId;
    }

    @Override
    public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return com.path.android.jobqueue.RetryConstraint.createExponentialBackoff(runCount, 1000L);
        } else {
            return com.path.android.jobqueue.RetryConstraint.CANCEL;
        }
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel() {
        // An empty list rather than null, matching the failure bundles built in onRun, so
        // subscribers can iterate without a null check.
        PhotoBundle photoBundle = new PhotoBundle(new ArrayList<Photo>());
        photoBundle.setJob(JobStatus.FAIL);
        eventBus.post(photoBundle);
    }

    private String eventId;

    transient EventApi apiService;

    transient com.squareup.otto.Bus eventBus;

    @Override
    public void onRun() {
        try {
            retrofit2.Response<List<Photo>> apiResponse = apiService.getPhotos(eventId).execute();
            if (apiResponse.isSuccessful()) {
                List<Photo> photos = apiResponse.body();
                PhotoBundle photoBundle = new PhotoBundle(photos);
                photoBundle.setJob(JobStatus.SUCCESS);
                eventBus.post(photoBundle);
            } else {
                PhotoBundle photoBundle = new PhotoBundle(new ArrayList<Photo>());
                photoBundle.setJob(JobStatus.FAIL);
                eventBus.post(photoBundle);
            }
        } catch (IOException e) {
            // The IOException is caught after posting FAIL, so a network error ends the job here
            // instead of reaching the retry decision.
            PhotoBundle photoBundle = new PhotoBundle(new ArrayList<Photo>());
            photoBundle.setJob(JobStatus.FAIL);
            eventBus.post(photoBundle);
            e.printStackTrace();
        }
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        // Refills apiService and eventBus, which are transient and so absent after the job is
        // restored from persistence.
        appComponent.inject(this);
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    private static com.path.android.jobqueue.Params createParams(String id) {
        com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
        params.addTags(id);
        params.persist();
        params.requireNetwork();
        return params;
    }
}
