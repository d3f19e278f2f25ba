/*
 * Pre-caches avatars for every person the repository returns for PersonType.ALL, skipping blank
 * URLs and URLs that are already cached. Each missing avatar is loaded synchronously through
 * Universal Image Loader. Only when its EXIF rotation is positive is a rotated copy written to the
 * memory and disk caches. The job is persisted, grouped and needs network. It posts nothing on the
 * bus, and onCancel does nothing.
 */
package com.norrilio.gevx2016.job.tasks;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.people.PeopleRepository2.PersonType;
import com.norrilio.gevx2016.PersonHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.List;

public class PeopleAvatarDownloadJob extends BaseJob {

    transient Bus bus;

    transient PeopleRepository2 people;


    public PeopleAvatarDownloadJob() {
        super(createParams("PeopleAvatarDownloadJob"));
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

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        if (shouldRetry(cause)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }


    @Override
    protected void onCancel() {
    }

    @Override
    public void onRun() {
        // The cast decides which getPeople overload receives the null filter argument.
        List<Person> people2 = this.people.getPeople(PersonType.ALL, (String) null);

        for (Person person : people2) {
            String avatarUrl = person.avatar;
            if(ValidationUtils.isBlank(avatarUrl)) continue;
            // Cached URLs are skipped, so running the job again only loads the avatars that are
            // still missing.
            if (!ViewUtils.isImageCached(avatarUrl)) {
                cacheAvatar(avatarUrl);
            }
        }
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

    /**
     * Loads the avatar and, when it needs rotating, stores the rotated bitmap in the memory and disk caches.
     */
    private void cacheAvatar(String avatarUrl) {
        Bitmap avatarBitmap;
        try {
            avatarBitmap = ImageLoader.getInstance().loadImageSync(avatarUrl);
            if (!ValidationUtils.isNull(avatarBitmap)) {
                int rotationDegree = PersonHelper.getExifRotation(avatarUrl, false);
                // With a rotation of 0 nothing is written here. For 90 degrees, createBitmap
                // returns a filtered bitmap with width and height swapped.
                if (rotationDegree > 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegree);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(avatarBitmap, 0, 0, avatarBitmap.getWidth(), avatarBitmap.getHeight(), matrix, true);

                    // Both caches are keyed by the avatar URL, so lookups for that URL find the
                    // rotated image.
                    ImageLoader.getInstance().getMemoryCache().put(avatarUrl, rotatedBitmap);
                    ImageLoader.getInstance().getDiskCache().save(avatarUrl, rotatedBitmap);
                }
            }
        } catch (IOException e) {
            // An IOException is printed and swallowed, so one failing avatar neither stops the
            // loop nor fails the job.
            e.printStackTrace();
        }
    }

}
