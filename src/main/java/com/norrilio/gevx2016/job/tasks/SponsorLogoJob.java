/*
 * Downloads the sponsor company logos that are not cached yet and stores each loaded bitmap in the
 * image loader's memory and disk caches. It then records in AppPreferences whether every needed
 * logo ended up cached, and posts the stored sponsor content with SUCCESS. The content comes from
 * SponsorsStorage, not the network, although the job still waits for a network. Cancellation posts
 * a FAIL wrapper with null content. A thrown IOException, such as one from the disk-cache save,
 * goes through the backoff-or-cancel decision.
 */
package com.norrilio.gevx2016.job.tasks;

import android.graphics.Bitmap;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.wrapper.SponsorsContentWrapper;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsStorage;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.model.Company;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.norrilio.gevx2016.job.JobStatus.FAIL;
import static com.norrilio.gevx2016.job.JobStatus.SUCCESS;

public class SponsorLogoJob extends BaseJob {

  transient com.squareup.otto.Bus eventBus;

  @Override
  public void register(AppComponent appComponent) {
    super.register(appComponent);
    appComponent.injectSponsorLogoJob(this);
  }

  public SponsorLogoJob() {
    super(createParams());
  }

  private static com.path.android.jobqueue.Params createParams() {
    com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
    params.addTags("SponsorLogoDownloadJob");
    params.persist();
    params.requireNetwork();
    return params;
  }

  @Override
  public void onAdded() {}

  @Override
  protected void onCancel() {
    eventBus.post(new SponsorsContentWrapper(null, FAIL));
  }

  @Override
  protected int getRetryLimit() {
    return 1;
  }

  @Override
  public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    if (shouldRetry(throwable)) {
      return com.path.android.jobqueue.RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }
    return com.path.android.jobqueue.RetryConstraint.CANCEL;
  }

  @Override
  public void onRun() throws IOException {
    SponsorsContent content = SponsorsStorage.load();

    List<String> logoUrls = toLogoUrls(content);

    for (String logoUrl: logoUrls) {
      Bitmap bitmap = ImageLoader.getInstance().loadImageSync(logoUrl);
      // A failed load yields null; that URL stays uncached and is skipped, which later makes the
      // preference flag false.
      if (bitmap == null) {
        continue;
      }
      ImageLoader.getInstance().getMemoryCache().put(logoUrl, bitmap);
      ImageLoader.getInstance().getDiskCache().save(logoUrl, bitmap);
    }
    AppPreferences prefs = AppPreferences.requireInstance();
    // Checks the cache again for each collected URL. For example, three companies with one logo
    // already cached give two URLs; if one of those fails to load, the flag is false. If every
    // logo was already cached, the list is empty and the flag is true.
    prefs.setSponsorLogosDownloaded(hasNoValidLogos(logoUrls));
    SponsorsContentWrapper responseWrapper =
      new SponsorsContentWrapper(content, SUCCESS);
    eventBus.post(responseWrapper);
  }

  /**
   * Returns only the URLs that are not cached yet, so repeated runs download just the missing
   * logos.
   */
  private List<String> toLogoUrls(SponsorsContent content) {
    List<String> result = new ArrayList<>();
    for (Company company: content.getCompanies()) {
      String logoUrl = company.getCompanyLogo();
      if (!ViewUtils.isImageCached(logoUrl)) {
        result.add(logoUrl);
      }
    }
    return result;
  }

  private boolean hasNoValidLogos(List<String> logoUrls) {
    List<String> uncachedUrls = new ArrayList<>();
    for (String logoUrl: logoUrls) {
      if (!ViewUtils.isImageCached(logoUrl)) {
        uncachedUrls.add(logoUrl);
      }
    }
    return uncachedUrls.size() == 0;
  }
}
