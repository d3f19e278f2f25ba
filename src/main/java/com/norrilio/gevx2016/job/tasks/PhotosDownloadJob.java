/*
 * Prefetches gallery images into the image loader's caches. onRun reads the saved photo pages from
 * PhotoStore and collects every non-blank image and thumbnail URL not yet cached. It then loads
 * each one synchronously and writes the bitmap to both the memory and the disk cache, skipping any
 * URL that fails to load. Nothing is posted on the bus, and a cancel does nothing. An IOException
 * from the disk cache ends the loop and goes to the retry check.
 */
package com.norrilio.gevx2016.job.tasks;

import android.graphics.Bitmap;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.gallery.model.Photo;
import com.norrilio.gevx2016.gallery.model.PhotoPage;
import com.norrilio.gevx2016.gallery.repository.PhotoStore;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotosDownloadJob extends BaseJob {

    @Inject transient Bus bus;

    /**
     * Takes no arguments: the list of downloads comes entirely from PhotoStore at run time, not
     * from job state.
     */
    public PhotosDownloadJob() {
        super(new Params(1).addTags("PhotosDownloadJob").requireNetwork());
    }

    @Override protected void onCancel() {

    }

    @Override public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            RetryConstraint retryConstraint = RetryConstraint.createExponentialBackoff(runCount, 1000);
            return retryConstraint;
        }
        return RetryConstraint.CANCEL;
    }

    @Override public void onRun() throws IOException {

        List<PhotoPage> photoPages = PhotoStore.restorePhotos();
        List<String> photoUrls = extractUrls(photoPages);
        // URLs load one after another on the job's thread, so the job runs until every load has
        // finished or one has thrown.
        for (String url : photoUrls) {
            // Get the Bitmap from Url
            Bitmap bitmap = ImageLoader.getInstance().loadImageSync(url);
            // A failed load yields null and is skipped, so one bad URL does not stop the rest.
            if (bitmap == null) {
                continue;
            }
            // Stored in memory first, then on disk, both keyed by the URL.
            ImageLoader.getInstance().getMemoryCache().put(url,bitmap);
            // The disk cache's save can throw IOException, which aborts the remaining URLs.
            // Entries saved before that stay cached.
            ImageLoader.getInstance().getDiskCache().save(url, bitmap);
            Logger.logDebug("PHOTO_DOWNLOAD", "saved: " + url);
        }
        Logger.logDebug("PHOTO_DOWNLOAD", "========DONE=========");
    }

    /**
     * Walks pages, then photos, adding each photo's image URL before its thumb URL. The cache
     * check happens here, not at download time, and repeated URLs are kept. For example, photos A
     * and B where only B's thumb is cached yield A.image, A.thumb, B.image.
     */
    private List<String> extractUrls(List<PhotoPage> pages) {
        List<String> urls = new ArrayList<>();
        for (PhotoPage page : pages) {
            final List<Photo> photos = page.getPhotos();
            for (Photo photo : photos) {
                final String imageUrl = photo.getImageUrl();
                if (!ValidationUtils.isBlank(imageUrl) && !ViewUtils.isImageCached(imageUrl)) {
                    urls.add(imageUrl);
                }
                final String thumbUrl = photo.getThumbUrl();
                if (!ValidationUtils.isBlank(thumbUrl) && !ViewUtils.isImageCached(thumbUrl)) {
                    urls.add(thumbUrl);
                }
            }
        }
        return urls;
    }

    @Override protected int getRetryLimit() {
        return 1;
    }

    @Override public void onAdded() {
        Logger.logDebug("EX_LOGO_DOWNLOAD", "onAdded: ");
    }

    @Override public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.injectPhotosDownloadJob(this);
    }
}
