/*
 * Prefetches exhibitor logo images into the image loader's memory and disk caches. onRun reads the
 * exhibitor content from ExhibitorStore, and getLogoUrls keeps the logos that ViewUtils reports as
 * not cached. Each remaining non-blank URL whose disk-cache file is missing is loaded
 * synchronously and stored in both caches. Nothing is posted on the bus: a thrown IOException goes
 * to shouldReRunOnThrowable, and onCancel does nothing.
 */
package com.norrilio.gevx2016.job.tasks;

import android.graphics.Bitmap;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorStore;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.support.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SponsorLogoDownloadJob extends BaseJob {

    public SponsorLogoDownloadJob() {
        super(createParams());
    }

    transient com.squareup.otto.Bus eventBus;

    @Override
    protected void onCancel() {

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
        Logger.logDebug("EX_LOGO_DOWNLOAD", "onAdded: ");
    }

    @Override
    public void onRun() throws IOException {
        // Content comes from a static store, so the job works on whatever exhibitors are held
        // there when it runs, not when it was queued.
        ExhibitorsContent content = ExhibitorStore.getContent();
        List<String> uris = getLogoUrls(content);
        for (String uri : uris) {
            // Blank logo URLs are skipped here rather than filtered out in getLogoUrls.
            if (ValidationUtils.isBlank(uri)) {
                continue;
            }
            File diskCacheFile = ImageLoader.getInstance().getDiskCache().get(uri);

            // The disk cache is checked again per URL: if two companies share one logo, the first
            // pass downloads and saves it, and the second finds the file on disk and skips the
            // load.
            if (ValidationUtils.isNull(diskCacheFile) || !diskCacheFile.exists()) {
                // Try to save the bitmap during run.
                Bitmap bitmap = ImageLoader.getInstance().loadImageSync(uri);
                if (!ValidationUtils.isNull(bitmap)) {
                    ImageLoader.getInstance().getMemoryCache().put(uri, bitmap);
                    // Saving to the disk cache can throw IOException, which ends the loop and
                    // leaves later URLs for a possible rerun.
                    ImageLoader.getInstance().getDiskCache().save(uri, bitmap);
                }
            }

            // Logged for every non-blank URL, including ones already on disk or whose load
            // returned null.
            Logger.logDebug("EX_LOGO_DOWNLOAD", "saved: " + uri);
        }

        Logger.logDebug("EX_LOGO_DOWNLOAD", "========DONE=========");
    }

    @Override
    public void register(AppComponent appComponent) {
        super.register(appComponent);
        appComponent.inject(this);
    }

    /**
     * Collects each company's logo URL that ViewUtils does not report as cached, keeping
     * duplicates and blanks for onRun to handle.
     */
    private List<String> getLogoUrls(ExhibitorsContent content) {
        List<String> uris = new ArrayList<>();

        for (Company ex : content.getCompanies()) {
            String uri = ex.getCompanyLogo();
            if (!ViewUtils.isImageCached(uri)) {
                uris.add(uri);
            }
        }

        return uris;
    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }

    private static com.path.android.jobqueue.Params createParams() {
        com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
        params.addTags("SponsorLogoDownloadJob");
        params.persist();
        params.requireNetwork();
        return params;
    }
}
