/*
 * Fetches the tags for one event in a network-requiring, non-persistent job and posts them on the
 * Otto bus as a SUCCESS TagEntity named with the event id. A non-2xx response is thrown as a
 * NetworkException for the backoff-or-cancel decision. Cancellation posts a FAIL TagEntity with no
 * tags and no name.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.wrapper.TagEntity;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.Tag;
import com.norrilio.gevx2016.api.EventApi;
import com.path.android.jobqueue.Params;

import java.io.IOException;
import java.util.List;

import static com.norrilio.gevx2016.job.JobStatus.FAIL;
import static com.norrilio.gevx2016.job.JobStatus.SUCCESS;

public class TagsJob extends BaseJob {

  transient EventApi api;
  transient com.squareup.otto.Bus eventBus;

  private String eventId;

  @Override
  public void register(AppComponent appComponent) {
    super.register(appComponent);
    appComponent.injectTagsJob(this);
  }

  public TagsJob(String eventId) {
    super(new Params(1).addTags("TagsJob").requireNetwork());
    this.eventId = eventId;
  }

  @Override
  public void onAdded() {}

  @Override
  protected void onCancel() {
    eventBus.post(new TagEntity(null, FAIL));
  }

  @Override
  protected int getRetryLimit() {
    return 1;
  }

  @Override
  public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    if (shouldRetry(throwable)) {
      // The backoff grows with runCount from a 1000 ms base. Any throwable that shouldRetry
      // rejects cancels the job, which leads to the FAIL post in onCancel.
      return com.path.android.jobqueue.RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }
    return com.path.android.jobqueue.RetryConstraint.CANCEL;
  }

  @Override
  public void onRun() throws IOException {
    retrofit2.Response<List<Tag>> response =
      this.api.getTags(eventId)
        .execute();

    if (!response.isSuccessful()) {
      throw new NetworkException(response.code());
    }
    List<Tag> tags = response.body();
    TagEntity tagEntity =
      new TagEntity(tags, SUCCESS);
    // Lets a subscriber that listens for several events match these tags to the event it
    // requested.
    tagEntity.setName(eventId);
    eventBus.post(tagEntity);
  }
}
